package com.applovin.mediation.ads;

// Stand-in for AppLovin MAX's MaxRewardedAd: one per unit id; a unit id loads, an empty one fails.

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    public static final Map<String, MaxRewardedAd> instances = new HashMap<>();
    public final String adUnitId;
    public MaxRewardedAdListener listener;
    public boolean ready;
    public int shows;

    public MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            instances.put(adUnitId, ad = new MaxRewardedAd(adUnitId));
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = !TextUtils.isEmpty(adUnitId);
        if (listener == null) {
            return;
        }
        if (ready) {
            listener.onAdLoaded(() -> adUnitId);
        } else {
            listener.onAdLoadFailed(adUnitId, () -> -5001);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Only clears ready and counts; unlike MAX, no listener callback fires, so onAdDisplayed,
     * onAdHidden and onUserRewarded never come.
     */
    public void showAd() {
        if (ready) {
            ready = false;
            shows++;
        }
    }
}
