/*
 * Starts the AppLovin SDK as the main ad network and then, through the shared initializeBackup,
 * the SDK of whichever backup network the caller names. initializeDiscovery uses the plain
 * AppLovin start. initializeMax first sets Audience Network data processing options to an empty
 * array, starts AppLovin through AppLovinInitializer and adjusts the returned SDK's mute flag.
 * Both methods end by starting the backup, so the main network is always asked to start before the
 * backup.
 */
package ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.FacebookBanner;
import com.unity3d.ads.UnityAds;

import ads.listeners.AdapterStatusLogger;
import mediation.AppLovinInitializer;
import mediation.FacebookInitializer;
import mediation.MoPubConfigFactory;
import mediation.MoPubExtras;
import mediation.MoPubInitializer;
import mediation.StartAppInitializer;

/**
 * Starts AppLovin as the main network (Discovery or MAX), then the backup network's SDK.
 */
public class AppLovinAdsLoader {
    public static void initializeDiscovery(Activity activity, String backupNetwork, String backupAppId) {
        AppLovinSdk.initializeSdk(activity);
        initializeBackup(activity, backupNetwork, backupAppId);
    }

    public static void initializeMax(Activity activity, String backupNetwork, String backupAppId) {
        AdSettings.setDataProcessingOptions(new String[0]);
        AppLovinSdk sdk = AppLovinInitializer.initialize(activity, "max", activity);
        // Inverts the current mute setting rather than setting a fixed value, so the result
        // depends on the state the SDK reports at this point.
        sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
        initializeBackup(activity, backupNetwork, backupAppId);
    }

    static void initializeBackup(Activity activity, String backupNetwork, String backupAppId) {
        // backupNetwork must not be null, because a switch on a null string throws
        // NullPointerException; a name with no case starts no backup SDK.
        switch (backupNetwork) {
            case "GOOGLE-ADS":
            case "ADMOB":
                MobileAds.initialize(activity, new AdapterStatusLogger());
                break;
            case "IRON":
                IronSource.init(activity, backupAppId);
                // Checks the IronSource setup right after init, which used backupAppId as the app
                // key.
                IntegrationHelper.validateIntegration(activity);
                break;
            case "MOPUB":
                // backupAppId goes into the MoPub SdkConfiguration builder, together with the
                // Facebook banner adapter class and a native_banner extra.
                MoPubInitializer.initialize(activity, MoPubConfigFactory.build(FacebookBanner.class,
                        new SdkConfiguration.Builder(backupAppId), MoPubExtras.create("native_banner", "true")));
                break;
            case "UNITY":
                UnityAds.initialize(activity, backupAppId, false);
                break;
            case "FACEBOOK":
                // Skips the start when Audience Network already reports itself initialized, so
                // repeated calls do not start it twice.
                if (!AudienceNetworkAds.isInitialized(activity)) {
                    FacebookInitializer.initialize(AudienceNetworkAds.buildInitSettings(activity));
                }
                break;
            case "STARTAPP":
                StartAppInitializer.initialize(activity, backupAppId, true, activity, "pas", true);
                break;
            default:
                break;
        }
    }
}
