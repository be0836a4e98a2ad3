package com.applovin.sdk;

// Stand-in for AppLovin's AppLovinSdk: one instance with its settings and ad service.

import android.content.Context;

public class AppLovinSdk {
    public static AppLovinSdk instance;
    public static boolean initialized;
    public final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    public final AppLovinAdService adService = new AppLovinAdService();
    public String mediationProvider;

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * Only sets a flag; AppLovin's initializeSdk starts the SDK's real setup.
     */
    public static void initializeSdk(Context context) {
        initialized = true;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }
}
