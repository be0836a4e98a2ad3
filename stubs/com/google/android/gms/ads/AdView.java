package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' banner AdView: a unit id loads, an empty one fails.

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    public AdListener adListener;
    public AdRequest request;
    public boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Size goes unchecked here; Google's AdView throws if size or unit id is unset at loadAd.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        loaded = !TextUtils.isEmpty(adUnitId);
        if (adListener == null) {
            return;
        }
        if (loaded) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
        }
    }
}
