/*
 * Stores the result of a Google Mobile Ads rewarded ad load in RewardedAdHolder's static field:
 * the loaded ad on success, or null on failure.
 */
package ads.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field on failure means an ad from an earlier load does not stay in place.
        RewardedAdHolder.rewardedAd = null;
    }

    public void onAdLoaded(RewardedAd rewardedAd) {
        RewardedAdHolder.rewardedAd = rewardedAd;
    }
}
