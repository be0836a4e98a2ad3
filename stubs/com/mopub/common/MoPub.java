package com.mopub.common;

// Stand-in for MoPub's SDK entry: keeps the configuration and reports the start-up as finished.

import android.content.Context;

public class MoPub {
    public static SdkConfiguration configuration;

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        MoPub.configuration = configuration;
        if (listener != null) {
            listener.onInitializationFinished();
        }
    }
}
