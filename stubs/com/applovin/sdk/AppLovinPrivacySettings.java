package com.applovin.sdk;

// Stand-in for AppLovin's AppLovinPrivacySettings: keeps the flags it is given.

import android.content.Context;

public class AppLovinPrivacySettings {
    /**
     * Read from these fields in this stub; AppLovin's class offers hasUserConsent(Context),
     * isAgeRestrictedUser(Context) and isDoNotSell(Context) instead.
     */
    public static Boolean hasUserConsent;
    public static Boolean isAgeRestrictedUser;
    public static Boolean doNotSell;

    public static void setHasUserConsent(boolean value, Context context) {
        hasUserConsent = value;
    }

    public static void setIsAgeRestrictedUser(boolean value, Context context) {
        isAgeRestrictedUser = value;
    }

    public static void setDoNotSell(boolean value, Context context) {
        doNotSell = value;
    }
}
