package com.startapp.sdk.ads.banner;

// Stand-in for StartApp's Banner: needs no unit, loads once the SDK has an app id.

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Banner extends FrameLayout {
    public final BannerListener listener;
    public boolean loaded;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAd(int width, int height) {
        loaded = !TextUtils.isEmpty(StartAppSDK.appId);
        if (loaded) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }
}
