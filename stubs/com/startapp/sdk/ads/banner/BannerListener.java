package com.startapp.sdk.ads.banner;

// Stand-in for StartApp's BannerListener (the load callbacks).

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);
}
