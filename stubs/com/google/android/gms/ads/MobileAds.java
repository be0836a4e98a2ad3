package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' MobileAds: initialising readies the SDK's own adapter and reports it.

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;
import java.util.Map;

public class MobileAds {
    public static Context context;

    /**
     * The listener runs before initialize returns; Google Mobile Ads calls it back asynchronously.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MobileAds.context = context;
        Map<String, AdapterStatus> adapters = new HashMap<>();
        adapters.put(MobileAds.class.getName(), new AdapterStatus(AdapterStatus.State.READY, "Ready"));
        listener.onInitializationComplete(new InitializationStatus(adapters));
    }
}
