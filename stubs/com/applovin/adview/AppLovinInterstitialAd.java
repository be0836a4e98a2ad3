package com.applovin.adview;

// Stand-in for AppLovin's AppLovinInterstitialAd: its dialog keeps the ads it rendered; a missing ad renders nothing.

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.List;

public class AppLovinInterstitialAd {

    public static class Dialog implements AppLovinInterstitialAdDialog {
        public final List<AppLovinAd> rendered = new ArrayList<>();

        @Override
        public void showAndRender(AppLovinAd ad) {
            if (ad != null) {
                rendered.add(ad);
            }
        }
    }

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new Dialog();
    }
}
