package com.facebook.ads;

// Stand-in for Audience Network's banner AdView: a placement id loads, an empty one fails.

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public final String placementId;
    public final AdSize adSize;
    public AdListener adListener;
    public boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Listener callbacks run before loadAd returns; Audience Network calls them back after its
     * request completes.
     */
    public void loadAd() {
        loaded = !TextUtils.isEmpty(placementId);
        if (adListener == null) {
            return;
        }
        if (loaded) {
            adListener.onAdLoaded(this);
        } else {
            adListener.onError(this, new AdError(1001, "No fill"));
        }
    }
}
