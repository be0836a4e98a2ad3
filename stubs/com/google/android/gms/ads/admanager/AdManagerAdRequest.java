package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

// Stand-in for Google Mobile Ads' AdManagerAdRequest (Google Ad Manager requests).
public class AdManagerAdRequest extends AdRequest {

    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
