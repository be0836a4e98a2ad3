package com.applovin.mediation.ads;

// Stand-in for AppLovin MAX's banner MaxAdView: a unit id loads, an empty one fails.

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    public final String adUnitId;
    public MaxAdViewAdListener listener;
    public boolean loaded;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks fire before loadAd returns; AppLovin MAX reports them later, after loading.
     */
    public void loadAd() {
        loaded = !TextUtils.isEmpty(adUnitId);
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onAdLoaded(() -> adUnitId);
        } else {
            listener.onAdLoadFailed(adUnitId, () -> -5001);
        }
    }
}
