package com.google.android.gms.ads.interstitial;

// Stand-in for Google Mobile Ads' InterstitialAd: a unit id loads, an empty one fails; counts its shows.

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    public final String adUnitId;
    public final AdRequest request;
    public int shows;

    public InterstitialAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
        } else {
            callback.onAdLoaded(new InterstitialAd(adUnitId, request));
        }
    }

    /**
     * Each call only counts; a real interstitial appears full screen and can be shown only once.
     */
    public void show(Activity activity) {
        shows++;
    }
}
