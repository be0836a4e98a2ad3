package com.ironsource.mediationsdk.sdk;

// Stand-in for IronSource's BannerListener (the load callbacks).

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerListener {
    void onBannerAdLoaded();

    void onBannerAdLoadFailed(IronSourceError error);
}
