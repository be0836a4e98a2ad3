package com.mopub.mobileads;

// Stand-in for MoPub's Facebook banner adapter (named only by its class).
public class FacebookBanner {
}
