package com.mopub.mobileads;

// Stand-in for MoPub's MoPubRewardedAds: a unit id loads, an empty one does not; showing uses up the loaded ad.

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MoPubRewardedAds {
    public static final Set<String> loaded = new HashSet<>();
    public static final List<String> shown = new ArrayList<>();

    public static void loadRewardedAd(String adUnitId) {
        if (!TextUtils.isEmpty(adUnitId)) {
            loaded.add(adUnitId);
        }
    }

    public static boolean hasRewardedAd(String adUnitId) {
        return loaded.contains(adUnitId);
    }

    public static void showRewardedAd(String adUnitId) {
        if (loaded.remove(adUnitId)) {
            shown.add(adUnitId);
        }
    }
}
