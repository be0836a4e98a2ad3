package com.unity3d.ads;

// Stand-in for Unity Ads 3.x: once started with a game id every named placement is ready; shows are told to the listeners.

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {
    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public static String gameId;
    public static boolean testMode;
    public static final List<IUnityAdsListener> listeners = new ArrayList<>();
    public static final List<String> shown = new ArrayList<>();

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
        UnityAds.testMode = testMode;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    /**
     * Any non-empty placement id counts as ready once a game id is set, whereas Unity Ads reports
     * ready only after that placement has loaded.
     */
    public static boolean isReady(String placementId) {
        return !TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(placementId);
    }

    public static void show(Activity activity, String placementId) {
        boolean ready = isReady(placementId);
        if (ready) {
            shown.add(placementId);
        }
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            if (ready) {
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            } else {
                listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement " + placementId + " is not ready");
            }
        }
    }
}
