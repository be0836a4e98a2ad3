package com.mopub.mobileads;

// Stand-in for MoPub's banner view: a unit id loads, an empty one fails.

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public String adUnitId;
    public BannerAdListener bannerAdListener;
    public boolean loaded;

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
    }

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        bannerAdListener = listener;
    }

    /**
     * The listener is called before loadAd returns, whereas MoPub requests the ad over the network
     * and reports later.
     */
    public void loadAd() {
        loaded = !TextUtils.isEmpty(adUnitId);
        if (bannerAdListener == null) {
            return;
        }
        if (loaded) {
            bannerAdListener.onBannerLoaded(this);
        } else {
            bannerAdListener.onBannerFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
        }
    }
}
