package com.google.android.gms.ads.rewarded;

// Stand-in for Google Mobile Ads' RewardedAd: a unit id loads, an empty one fails; counts its shows.

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    public final String adUnitId;
    public int shows;

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
        } else {
            callback.onAdLoaded(new RewardedAd(adUnitId));
        }
    }

    /**
     * The reward listener is ignored, so no reward is ever earned, unlike Google's rewarded ads.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        shows++;
    }
}
