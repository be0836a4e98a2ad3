package com.startapp.sdk.adsbase;

// Stand-in for StartApp's StartAppAd: loads once the SDK has an app id; showing uses up the loaded ad.

import android.content.Context;
import android.text.TextUtils;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

    public static boolean splashDisabled;
    public static int autoShows;
    public AdMode mode;
    public VideoListener videoListener;
    public boolean loaded;
    public int shows;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        splashDisabled = true;
    }

    // Loads and shows an interstitial in one go.
    public static void showAd(Context context) {
        // Nothing is displayed in this stub; with an app id set it only counts the call.
        if (!TextUtils.isEmpty(StartAppSDK.appId)) {
            autoShows++;
        }
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * The listener is called before loadAd returns, whereas StartApp loads over the network and
     * calls back later.
     */
    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        loaded = !TextUtils.isEmpty(StartAppSDK.appId);
        if (loaded) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }

    public boolean showAd() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        shows++;
        return true;
    }

    public boolean showAd(AdDisplayListener listener) {
        boolean shown = showAd();
        if (shown) {
            listener.adDisplayed(this);
        } else {
            listener.adNotDisplayed(this);
        }
        return shown;
    }
}
