package com.ironsource.mediationsdk;

// Stand-in for IronSource's IronSourceBannerLayout.

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    public final ISBannerSize size;
    public BannerListener bannerListener;
    public String placementName;
    public boolean loaded;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }
}
