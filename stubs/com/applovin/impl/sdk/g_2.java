package com.applovin.impl.sdk;

// Stand-in for AppLovin's internal logger (shrunk name).

import android.util.Log;

public class g_2 {
    public void e(String tag, String message) {
        Log.d(tag, message);
    }

    public void c(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public void f(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
