/*
 * Gets the AppLovin SDK for context, sets its mediation provider, then initializes with
 * initContext and returns that instance.
 */
package mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInitializer {
    public static AppLovinSdk initialize(Context context, String mediationProvider, Context initContext) {
        AppLovinSdk sdk = AppLovinSdk.getInstance(context);
        sdk.setMediationProvider(mediationProvider);
        AppLovinSdk.initializeSdk(initContext);
        return sdk;
    }
}
