/*
 * Starts Audience Network initialization from an already configured settings builder.
 */
package mediation;

import com.facebook.ads.AudienceNetworkAds;

public class FacebookInitializer {
    public static void initialize(AudienceNetworkAds.InitSettingsBuilder settings) {
        settings.initialize();
    }
}
