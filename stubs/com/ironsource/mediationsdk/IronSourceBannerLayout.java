package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

// Stand-in for IronSource's IronSourceBannerLayout.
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
