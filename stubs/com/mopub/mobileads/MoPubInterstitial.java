package com.mopub.mobileads;

// Stand-in for MoPub's MoPubInterstitial: a unit id loads, an empty one does not; showing uses up the loaded ad.

import android.app.Activity;
import android.text.TextUtils;

public class MoPubInterstitial {
    public final String adUnitId;
    public boolean ready;
    public int shows;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load() {
        ready = !TextUtils.isEmpty(adUnitId);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean show() {
        if (!ready) {
            return false;
        }
        ready = false;
        shows++;
        return true;
    }
}
