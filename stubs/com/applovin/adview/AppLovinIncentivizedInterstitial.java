package com.applovin.adview;

// Stand-in for AppLovin's AppLovinIncentivizedInterstitial: a zone id preloads, an empty one gets no fill (204).

import android.content.Context;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinIncentivizedInterstitial {
    public final String zoneId;
    public boolean ready;
    public int shows;

    public AppLovinIncentivizedInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(zoneId);
    }

    public void preload(AppLovinAdLoadListener listener) {
        ready = !TextUtils.isEmpty(zoneId);
        if (ready) {
            listener.adReceived(() -> zoneId);
        } else {
            listener.failedToReceiveAd(204);
        }
    }

    public boolean isAdReadyToDisplay() {
        return ready;
    }

    /**
     * Only clears the ready flag and counts; unlike AppLovin, no rewarded ad is displayed.
     */
    public void show(Context context) {
        if (ready) {
            ready = false;
            shows++;
        }
    }
}
