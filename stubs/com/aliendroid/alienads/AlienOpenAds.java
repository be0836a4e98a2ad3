package com.aliendroid.alienads;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

// Stand-in for AlienAds' AlienOpenAds: the app-open ad unit, context and load callback it holds.
public class AlienOpenAds {
    public static String c;
    public static Context d;
    public static AppOpenAd.AppOpenAdLoadCallback f;
}
