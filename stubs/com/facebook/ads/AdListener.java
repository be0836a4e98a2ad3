package com.facebook.ads;

// Stand-in for Audience Network's AdListener (the load callbacks).
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
