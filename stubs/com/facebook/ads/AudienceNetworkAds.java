package com.facebook.ads;

// Stand-in for Audience Network's AudienceNetworkAds: initialised once its init settings are run.

import android.content.Context;

public class AudienceNetworkAds {
    public static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static class InitSettingsBuilder {
        public void initialize() {
            initialized = true;
        }
    }
}
