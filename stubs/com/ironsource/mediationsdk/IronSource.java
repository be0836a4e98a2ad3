package com.ironsource.mediationsdk;

// Stand-in for IronSource's SDK entry: an app key readies interstitials and rewarded videos, a placement loads a banner.

import android.app.Activity;
import android.text.TextUtils;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IronSource {
    public static String appKey;
    public static Boolean consent;
    public static final Map<String, String> metaData = new HashMap<>();
    public static InterstitialListener interstitialListener;
    public static RewardedVideoListener rewardedVideoListener;
    public static boolean interstitialReady;
    public static final List<String> shownInterstitials = new ArrayList<>();
    public static final List<String> shownRewardedVideos = new ArrayList<>();

    /**
     * Only stores the key; IronSource's init also starts its SDK setup and ad loading.
     */
    public static void init(Activity activity, String appKey) {
        IronSource.appKey = appKey;
    }

    public static void setConsent(boolean consent) {
        IronSource.consent = consent;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = !TextUtils.isEmpty(appKey);
        if (interstitialListener == null) {
            return;
        }
        if (interstitialReady) {
            interstitialListener.onInterstitialAdReady();
        } else {
            interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(510, "Interstitial load failed: no app key"));
        }
    }

    /**
     * Only records the placement; no InterstitialListener callback such as opened or closed fires,
     * unlike IronSource.
     */
    public static void showInterstitial(String placementName) {
        if (interstitialReady) {
            interstitialReady = false;
            shownInterstitials.add(placementName);
        }
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /**
     * Availability follows only the app key here, with no load; IronSource reports whether a
     * rewarded video is actually loaded.
     */
    public static boolean isRewardedVideoAvailable() {
        return !TextUtils.isEmpty(appKey);
    }

    public static void showRewardedVideo(String placementName) {
        if (isRewardedVideoAvailable()) {
            shownRewardedVideos.add(placementName);
        } else if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError(509, "No ads to show"));
        }
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        banner.placementName = placementName;
        banner.loaded = !TextUtils.isEmpty(placementName);
        if (banner.bannerListener == null) {
            return;
        }
        if (banner.loaded) {
            banner.bannerListener.onBannerAdLoaded();
        } else {
            banner.bannerListener.onBannerAdLoadFailed(new IronSourceError(606, "No placement"));
        }
    }
}
