package com.applovin.impl.sdk.utils;

// Stand-in for AppLovin's StringUtils.

import android.text.TextUtils;

public class StringUtils {
    public static boolean isValidString(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }
}
