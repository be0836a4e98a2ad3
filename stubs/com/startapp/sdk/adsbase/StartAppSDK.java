package com.startapp.sdk.adsbase;

// Stand-in for StartApp's StartAppSDK: keeps the app id and the consent it is given.

import android.content.Context;

public class StartAppSDK {
    public static String appId;
    public static boolean returnAds;
    public static String consentType;
    public static long consentTimestamp;
    public static Boolean consentAccepted;

    /**
     * This stub only stores the values, whereas StartApp's init also starts the SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
        StartAppSDK.returnAds = returnAds;
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean accepted) {
        StartAppSDK.consentType = consentType;
        consentTimestamp = timestamp;
        consentAccepted = accepted;
    }
}
