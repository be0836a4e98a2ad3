/*
 * Implements the ironSource rewarded video listener with empty methods, so clicks, open and close,
 * start and end, rewards and show failures are all dropped.
 */
package ads.listeners;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSourceRewardedListener implements RewardedVideoListener {
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    public void onRewardedVideoAdClosed() {
    }

    public void onRewardedVideoAdEnded() {
    }

    public void onRewardedVideoAdOpened() {
    }

    public void onRewardedVideoAdRewarded(Placement placement) {
    }

    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    public void onRewardedVideoAdStarted() {
    }

    /**
     * Availability changes are ignored too, so nothing here records whether a video can be shown.
     */
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }
}
