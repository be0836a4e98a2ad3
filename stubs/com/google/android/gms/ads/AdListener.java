package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' AdListener.
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
