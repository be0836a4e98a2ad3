/*
 * Implements the Unity Ads listener with empty bodies, so readiness, start, finish state and
 * errors for any placement are all ignored.
 */
package ads.listeners;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsEmptyListener implements IUnityAdsListener {
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
    }

    public void onUnityAdsFinish(String placementId, UnityAds.FinishState unityAdsFinishState) {
    }

    public void onUnityAdsReady(String placementId) {
    }

    public void onUnityAdsStart(String placementId) {
    }
}
