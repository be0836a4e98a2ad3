package com.mopub.mobileads;

// Stand-in for MoPub's MoPubErrorCode.
public enum MoPubErrorCode {
    NO_FILL, MISSING_AD_UNIT_ID
}
