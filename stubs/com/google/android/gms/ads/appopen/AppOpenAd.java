package com.google.android.gms.ads.appopen;

// Stand-in for Google Mobile Ads' AppOpenAd: a unit id loads, an empty one fails; without a callback nobody hears it.

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static String lastAdUnitId;
    public final String adUnitId;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }

    /**
     * Callbacks run before load returns and orientation is ignored; Google Mobile Ads calls back
     * after loading.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        lastAdUnitId = adUnitId;
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
        } else {
            callback.onAdLoaded(new AppOpenAd(adUnitId));
        }
    }
}
