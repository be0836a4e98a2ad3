package com.applovin.sdk;

// Stand-in for AppLovin's AppLovinAdService: a zone id gets an ad, an empty one gets no fill (204).

import android.text.TextUtils;

public class AppLovinAdService {
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        if (TextUtils.isEmpty(zoneId)) {
            listener.failedToReceiveAd(204);
        } else {
            listener.adReceived(() -> zoneId);
        }
    }
}
