package com.applovin.adview;

// Stand-in for AppLovin's banner AppLovinAdView: loads the next ad of its zone through the ad service.

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {
    public final AppLovinAdSize size;
    public final String zoneId;
    public AppLovinAdLoadListener adLoadListener;

    public AppLovinAdView(AppLovinAdSize size, String zoneId, Context context) {
        super(context);
        this.size = size;
        this.zoneId = zoneId;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        adLoadListener = listener;
    }

    /**
     * Only asks the ad service; unlike AppLovin, the received ad is never rendered here.
     */
    public void loadNextAd() {
        AppLovinSdk.getInstance(getContext()).getAdService().loadNextAdForZoneId(zoneId, adLoadListener);
    }
}
