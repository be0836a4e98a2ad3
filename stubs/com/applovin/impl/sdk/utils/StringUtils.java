package com.applovin.impl.sdk.utils;

import android.text.TextUtils;

// Stand-in for AppLovin's StringUtils.
public class StringUtils {
    public static boolean isValidString(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }
}
