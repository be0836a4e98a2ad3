/*
 * Initializes StartApp with the app id and return-ads flag, then records the user's consent of the
 * given type, timestamped with the current time.
 */
package mediation;

import android.content.Context;

import com.startapp.sdk.adsbase.StartAppSDK;

public class StartAppInitializer {
    public static void initialize(Context context, String appId, boolean returnAds, Context consentContext, String consentType, boolean consentAccepted) {
        StartAppSDK.init(context, appId, returnAds);
        StartAppSDK.setUserConsent(consentContext, consentType, System.currentTimeMillis(), consentAccepted);
    }
}
