/*
 * Receives IronSource rewarded video events and takes the backup network name, activity and backup
 * unit from its constructor. Of its callbacks, onRewardedVideoAdShowFailed is the only one with a
 * body; the rest, including the reward callback, do nothing.
 */
package ads.listeners;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * The IronSource main network's rewarded listener: a rewarded video that fails to show gives way to the backup's.
 */
public class IronRewardedListener implements RewardedVideoListener {
    public final String backupAds;
    public final Activity activity;
    public final String backupRewardedId;

    public IronRewardedListener(String backupAds, Activity activity, String backupRewardedId) {
        this.backupAds = backupAds;
        this.activity = activity;
        this.backupRewardedId = backupRewardedId;
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        // Falls back straight from the callback with no IronSource retry. For most backups,
        // showBackup shows nothing when no ad is ready, which ends the attempt.
        RewardedAdHolder.showBackup(activity, backupAds, backupRewardedId);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
