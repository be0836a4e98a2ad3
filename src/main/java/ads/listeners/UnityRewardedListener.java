/*
 * Unity Ads listener for the main rewarded placement. An error reported through onUnityAdsError,
 * or a finish in state ERROR, sends the activity, backup network name and backup unit id to
 * RewardedAdHolder.showBackup. Ready and start events do nothing.
 */
package ads.listeners;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The Unity main network's rewarded listener: an ad that errors gives way to the backup network's rewarded ad.
 */
public class UnityRewardedListener implements IUnityAdsListener {
    public final String backupAds;
    public final Activity activity;
    public final String backupRewardedId;

    public UnityRewardedListener(String backupAds, Activity activity, String backupRewardedId) {
        this.backupAds = backupAds;
        this.activity = activity;
        this.backupRewardedId = backupRewardedId;
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        RewardedAdHolder.showBackup(activity, backupAds, backupRewardedId);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        // Skipped and completed finishes fall through. placementId is not checked, so an ERROR
        // finish from any placement brings in the backup.
        if (finishState == UnityAds.FinishState.ERROR) {
            RewardedAdHolder.showBackup(activity, backupAds, backupRewardedId);
        }
    }

    @Override
    public void onUnityAdsReady(String placementId) {
    }

    @Override
    public void onUnityAdsStart(String placementId) {
    }
}
