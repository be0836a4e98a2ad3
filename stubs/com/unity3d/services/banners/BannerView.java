package com.unity3d.services.banners;

// Stand-in for Unity Ads' BannerView: loads when Unity Ads was started and the placement id is not empty.

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

public class BannerView extends FrameLayout {
    public final String placementId;
    public final UnityBannerSize size;
    public IListener listener;
    public boolean loaded;

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);
    }

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is called before load returns, whereas Unity Ads loads the banner over the
     * network and reports later.
     */
    public void load() {
        loaded = !TextUtils.isEmpty(UnityAds.gameId) && !TextUtils.isEmpty(placementId);
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onBannerLoaded(this);
        } else {
            listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for placement " + placementId));
        }
    }
}
