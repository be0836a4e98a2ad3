package com.applovin.mediation;

// Stand-in for AppLovin MAX's MaxAd.
public interface MaxAd {
    String getAdUnitId();
}
