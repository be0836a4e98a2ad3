package com.applovin.mediation;

// Stand-in for AppLovin MAX's MaxAdViewAdListener (the load callbacks).
public interface MaxAdViewAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);
}
