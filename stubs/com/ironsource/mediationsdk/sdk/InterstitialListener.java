package com.ironsource.mediationsdk.sdk;

// Stand-in for IronSource's InterstitialListener (the load callbacks).

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {
    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(IronSourceError error);
}
