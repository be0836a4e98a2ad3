package app.ads;

import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    // AdMob requests; the high-paying keywords from the settings go in as request keywords, empty ones are left out
    public static AdRequest createAdRequest(String... keywords) {
        AdRequest.Builder builder = new AdRequest.Builder();
        for (String keyword : keywords) {
            if (!TextUtils.isEmpty(keyword)) {
                builder.addKeyword(keyword);
            }
        }
        return builder.build();
    }
}
