package com.facebook.ads;

// Stand-in for Audience Network's InterstitialAd: a placement id loads, an empty one does not; showing uses up the loaded ad.

import android.content.Context;
import android.text.TextUtils;

public class InterstitialAd implements Ad {
    public final String placementId;
    public boolean loaded;
    public int shows;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void loadAd() {
        loaded = !TextUtils.isEmpty(placementId);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        shows++;
        return true;
    }
}
