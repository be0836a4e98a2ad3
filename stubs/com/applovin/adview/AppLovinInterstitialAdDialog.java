package com.applovin.adview;

// Stand-in for AppLovin's AppLovinInterstitialAdDialog.

import com.applovin.sdk.AppLovinAd;

public interface AppLovinInterstitialAdDialog {
    void showAndRender(AppLovinAd ad);
}
