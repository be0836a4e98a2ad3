/*
 * Keeps loaded interstitials in static fields that every caller shares. Each load method for a
 * main network starts that network's load, then loadBackup starts the backup's, and the SDK
 * callbacks later fill or clear the fields. The AppLovin show methods use the shared
 * interstitialCounter to show once every interval+1 calls. They fall back to showBackup when the
 * main ad is missing and reload both networks right after. When the backup names the same network
 * as the main one, the backup load replaces the field the main load just set.
 */
package ads.listeners;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import app.ads.AdRequestFactory;

/**
 * The interstitials CacheManager.showInterstitial shows, shared by every screen. Each load also prepares the backup
 * network's interstitial, which showInterstitial uses when the main one is not loaded.
 */
public class InterstitialAdHolder {
    /**
     * Shared by both AppLovin show methods, so calls through either one advance the same count; as
     * a static int it starts at 0.
     */
    public static int interstitialCounter;
    /**
     * Set by IRON_LISTENER: true after a failed IronSource load, false once an ad is ready.
     */
    public static boolean useIronSourceBackup;
    public static InterstitialAd googleAdsInterstitial;
    public static InterstitialAd admobInterstitial;
    public static MoPubInterstitial mopubInterstitial;
    /**
     * Created as soon as a Discovery load starts, while the matching ad below arrives later
     * through the load callback.
     */
    public static AppLovinInterstitialAdDialog appLovinInterstitialDialog;
    public static AppLovinAd appLovinInterstitialAd;
    public static MaxInterstitialAd maxInterstitial;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static StartAppAd startAppInterstitial;

    // A failed IronSource load hands the next turn to the backup network
    static final InterstitialListener IRON_LISTENER = new InterstitialListener() {
        @Override
        public void onInterstitialAdReady() {
            useIronSourceBackup = false;
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            useIronSourceBackup = true;
        }
    };

    public static void loadGoogleAdsInterstitial(Activity activity, String backupAds, String mainId, String backupId) {
        // false stores the result in googleAdsInterstitial; the backup load starts at once without
        // waiting for this one.
        loadGoogle(activity, mainId, new AdManagerAdRequest.Builder().build(), false);
        loadBackup(activity, backupAds, backupId);
    }

    public static void loadAdmobInterstitial(Activity activity, String backupAds, String mainId, String backupId,
                                             String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        loadGoogle(activity, mainId, AdRequestFactory.createAdRequest(keyword1, keyword2, keyword3, keyword4, keyword5), true);
        loadBackup(activity, backupAds, backupId);
    }

    public static void loadIronSourceInterstitial(Activity activity, String backupAds, String mainId, String backupId) {
        // The shared listener is registered before each load, so its flag reflects the newest
        // result.
        IronSource.setInterstitialListener(IRON_LISTENER);
        IronSource.loadInterstitial();
        loadBackup(activity, backupAds, backupId);
    }

    public static void loadMopubInterstitial(Activity activity, String backupAds, String mainId, String backupId) {
        (mopubInterstitial = new MoPubInterstitial(activity, mainId)).load();
        loadBackup(activity, backupAds, backupId);
    }

    // Unity Ads readies its placements itself once started
    public static void loadUnityInterstitial(Activity activity, String backupAds, String backupId) {
        loadBackup(activity, backupAds, backupId);
    }

    public static void loadAppLovinDInterstitial(Activity activity, String backupAds, String mainId, String backupId) {
        loadAppLovin(activity, mainId);
        loadBackup(activity, backupAds, backupId);
    }

    public static void loadAppLovinMInterstitial(Activity activity, String backupAds, String mainId, String backupId) {
        (maxInterstitial = new MaxInterstitialAd(mainId, activity)).loadAd();
        loadBackup(activity, backupAds, backupId);
    }

    public static void loadFacebookInterstitial(Activity activity, String backupAds, String mainId, String backupId) {
        (facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, mainId)).loadAd();
        loadBackup(activity, backupAds, backupId);
    }

    /**
     * There is no main unit: StartApp loads in AUTOMATIC mode, letting the SDK pick the format.
     */
    public static void loadStartAppInterstitial(Activity activity, String backupAds, String backupId) {
        (startAppInterstitial = new StartAppAd(activity)).loadAd(StartAppAd.AdMode.AUTOMATIC, new StartAppAdEventListener());
        loadBackup(activity, backupAds, backupId);
    }

    public static void showAppLovinDInterstitial(Activity activity, String backupAds, String mainId, String backupId, int interval) {
        // With interval 2, calls one and two raise the counter from 0 to 2, and the third call
        // sees 2 >= 2, shows an ad and resets to 0, so one call in three shows. An interval of 0
        // or less shows on every call.
        if (interstitialCounter >= interval) {
            // Both the dialog and a received ad are needed, because the dialog exists from the
            // moment a load starts.
            if (appLovinInterstitialDialog != null && appLovinInterstitialAd != null) {
                appLovinInterstitialDialog.showAndRender(appLovinInterstitialAd);
            } else {
                showBackup(activity, backupAds, backupId);
            }
            // Reloads whether or not anything was shown, so the next turn has fresh main and
            // backup loads; the shown ad stays in its field until the new callback replaces it.
            loadAppLovinDInterstitial(activity, backupAds, mainId, backupId);
            interstitialCounter = 0;
        } else {
            interstitialCounter++;
        }
    }

    public static void showAppLovinMInterstitial(Activity activity, String backupAds, String mainId, String backupId, int interval) {
        if (interstitialCounter >= interval) {
            // isReady guards against showing a MAX ad that is still loading or has failed.
            if (maxInterstitial != null && maxInterstitial.isReady()) {
                maxInterstitial.showAd();
            } else {
                showBackup(activity, backupAds, backupId);
            }
            loadAppLovinMInterstitial(activity, backupAds, mainId, backupId);
            interstitialCounter = 0;
        } else {
            interstitialCounter++;
        }
    }

    public static void showBackup(Activity activity, String backupAds, String backupId) {
        // backupAds must be non-null, because a switch on a null string throws
        // NullPointerException; an unknown name shows nothing. Most cases first check that an ad
        // is loaded and skip without notice when it is not.
        switch (backupAds) {
            case "GOOGLE-ADS":
                if (googleAdsInterstitial != null) {
                    googleAdsInterstitial.show(activity);
                }
                break;
            case "ADMOB":
                if (admobInterstitial != null) {
                    admobInterstitial.show(activity);
                }
                break;
            case "IRON":
                // backupId is passed as the IronSource placement name.
                IronSource.showInterstitial(backupId);
                break;
            case "MOPUB":
                if (mopubInterstitial != null && mopubInterstitial.isReady()) {
                    mopubInterstitial.show();
                }
                break;
            case "UNITY":
                if (UnityAds.isReady(backupId)) {
                    UnityAds.show(activity, backupId);
                }
                break;
            case "APPLOVIN-D":
                if (appLovinInterstitialDialog != null) {
                    appLovinInterstitialDialog.showAndRender(appLovinInterstitialAd);
                }
                break;
            case "APPLOVIN-M":
                if (maxInterstitial != null && maxInterstitial.isReady()) {
                    maxInterstitial.showAd();
                }
                break;
            case "FACEBOOK":
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                }
                break;
            case "STARTAPP":
                // Uses StartApp's static show call rather than the stored startAppInterstitial
                // instance.
                StartAppAd.showAd(activity);
                break;
            default:
                break;
        }
    }

    static void loadBackup(Activity activity, String backupAds, String backupId) {
        // UNITY falls to default and loads nothing here; for Unity, showBackup relies on
        // UnityAds.isReady.
        switch (backupAds) {
            case "GOOGLE-ADS":
                loadGoogle(activity, backupId, new AdManagerAdRequest.Builder().build(), false);
                break;
            case "ADMOB":
                loadGoogle(activity, backupId, AdRequestFactory.createAdRequest(), true);
                break;
            case "IRON":
                IronSource.setInterstitialListener(IRON_LISTENER);
                IronSource.loadInterstitial();
                break;
            case "MOPUB":
                (mopubInterstitial = new MoPubInterstitial(activity, backupId)).load();
                break;
            case "APPLOVIN-D":
                loadAppLovin(activity, backupId);
                break;
            case "APPLOVIN-M":
                (maxInterstitial = new MaxInterstitialAd(backupId, activity)).loadAd();
                break;
            case "FACEBOOK":
                (facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, backupId)).loadAd();
                break;
            case "STARTAPP":
                (startAppInterstitial = new StartAppAd(activity)).loadAd(StartAppAd.AdMode.AUTOMATIC, new StartAppAdEventListener());
                break;
            default:
                break;
        }
    }

    // A failed load leaves the field null, which showInterstitial reads as not loaded
    static void loadGoogle(Activity activity, String unit, AdRequest request, boolean admob) {
        // The callback may arrive after later loads have begun; whichever callback runs last
        // decides the field.
        InterstitialAd.load(activity, unit, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                store(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                store(null);
            }

            // admob selects the field, so AdMob and Google Ad Manager results never overwrite each
            // other, while a repeat load of the same kind replaces the previous ad or clears it on
            // failure.
            void store(InterstitialAd interstitialAd) {
                if (admob) {
                    admobInterstitial = interstitialAd;
                } else {
                    googleAdsInterstitial = interstitialAd;
                }
            }
        });
    }

    static void loadAppLovin(Activity activity, String zoneId) {
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        // A new dialog replaces the old one at once, before the ad arrives, which is why
        // showAppLovinDInterstitial also checks the ad field.
        appLovinInterstitialDialog = AppLovinInterstitialAd.create(sdk, activity);
        sdk.getAdService().loadNextAdForZoneId(zoneId, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                appLovinInterstitialAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                // Until this or adReceived runs, the field keeps the previous load's ad.
                appLovinInterstitialAd = null;
            }
        });
    }
}
