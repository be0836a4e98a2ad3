package com.startapp.sdk.adsbase.adlisteners;

// Stand-in for StartApp's AdEventListener.

import com.startapp.sdk.adsbase.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
