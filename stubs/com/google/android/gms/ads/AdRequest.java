package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' AdRequest: keeps the keywords it was built with.

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public final List<String> keywords = new ArrayList<>();

    public static class Builder {
        public final AdRequest request = new AdRequest();

        public Builder addKeyword(String keyword) {
            request.keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
