package com.google.android.gms.ads.admanager;

// Stand-in for Google Mobile Ads' AdManagerAdRequest (Google Ad Manager requests).

import com.google.android.gms.ads.AdRequest;

public class AdManagerAdRequest extends AdRequest {

    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
