package com.aliendroid.alienads;

// Stand-in for AlienAds' AlienOpenAds: the app-open ad unit, context and load callback it holds.

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AlienOpenAds {
    public static String c;
    public static Context d;
    public static AppOpenAd.AppOpenAdLoadCallback f;
}
