package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

// Stand-in for AppLovin's AppLovinInterstitialAdDialog.
public interface AppLovinInterstitialAdDialog {
    void showAndRender(AppLovinAd ad);
}
