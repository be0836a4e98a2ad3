/*
 * Implements every callback of the AppLovin MAX rewarded ad listener with an empty body, so load,
 * display, click, hide and video progress events all pass without effect.
 */
package ads.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class AppLovinMaxRewardedListener implements MaxRewardedAdListener {
    public void onAdClicked(MaxAd maxAd) {
    }

    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    public void onAdDisplayed(MaxAd maxAd) {
    }

    public void onAdHidden(MaxAd maxAd) {
    }

    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    public void onAdLoaded(MaxAd maxAd) {
    }

    public void onRewardedVideoCompleted(MaxAd maxAd) {
    }

    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    /**
     * A granted reward is dropped as well; neither the reward amount nor its label is read.
     */
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
