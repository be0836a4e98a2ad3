package com.applovin.mediation.ads;

// Stand-in for AppLovin MAX's MaxInterstitialAd: a unit id loads, an empty one does not; showing uses up the loaded ad.

import android.app.Activity;
import android.text.TextUtils;

public class MaxInterstitialAd {
    public final String adUnitId;
    public boolean ready;
    public int shows;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        ready = !TextUtils.isEmpty(adUnitId);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (ready) {
            ready = false;
            shows++;
        }
    }
}
