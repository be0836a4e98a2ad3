/*
 * Runs the app's home screen. On creation it opens the quiz database once and starts a main ad SDK
 * and an optional backup ad SDK, both chosen from stored ad settings. It then calls
 * adManager.loadRewarded, loads a banner, and shows update or redirect dialogs driven by stored
 * preference values. Next it starts an in-app review request and queries appUpdateManager,
 * registering installStateListener so a status of 11 raises a restart snackbar; onResume queries
 * again and onDestroy unregisters, so both rely on onCreate having set appUpdateManager. Each menu
 * button gets a MainMenuClickListener with its own code, and back must be pressed twice within two
 * seconds to close.
 */
package com.evsania.psikotesoffline.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.FacebookBanner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.evsania.psikotesoffline.R;
import com.unity3d.ads.UnityAds;

import ads.listeners.AdapterStatusLogger;
import ads.AppLovinAdsLoader;
import ads.listeners.BannerAdLoader;
import ads.MoPubInitListener;

import callbacks.ReviewFailureListener;
import callbacks.ReviewRequestListener;

import database.QuizDatabase;

import quiz.listeners.MainActionListener;
import quiz.listeners.DismissDialogListener;
import quiz.listeners.RestartUpdateListener;
import quiz.listeners.MainMenuClickListener;
import quiz.listeners.MainResultCallback;
import listeners.MainUpdateListener;

import logging.UpdateLogger;

import mediation.AppLovinInitializer;
import app.ads.CacheManager;
import mediation.FacebookInitializer;
import mediation.MoPubConfigFactory;
import mediation.MoPubExtras;
import mediation.MoPubInitializer;
import mediation.StartAppInitializer;

import n8.f_2;

import app.quiz.feedback.AdsSettings;
import app.quiz.feedback.AppSettings;
import app.quiz.feedback.Feedback;
import app.quiz.feedback.QuizSettings;
import app.quiz.feedback.ReleaseCompletionListener;

import java.util.HashMap;
import java.util.concurrent.Executor;

public class MainActivity extends AppCompatActivity {

    /**
     * Default for the stored update counters, so a missing "ver_update" or "min_update" reads as 0
     * and hides its dialog.
     */
    public static final int ZERO_CODE = 0;

    /**
     * Assigned in onCreate from the update component; onResume queries it and onDestroy removes
     * installStateListener from it, so neither may run before onCreate has assigned it.
     */
    public f8.b_2 appUpdateManager;
    /**
     * Supplies the app-level vibration flag that playClickSound checks together with the
     * QuizSettings flag.
     */
    public AppSettings appSettings;
    /**
     * Ad and update preferences: its getters pick the banner network and unit IDs, and its prefs
     * field supplies the keys for the update and redirect dialogs.
     */
    public AdsSettings settings;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always prompt, since the current time is far more than 2000 ms past 0.
     */
    public long lastBackPressTime = 0L;
    public int counter = 0;

    /**
     * Built in onCreate; during SDK start-up its logger field is cast to AdsSettings and its host
     * field to Activity, so both must hold those types or the casts throw ClassCastException.
     */
    public CacheManager adManager;



    /**
     * This listener is registered on appUpdateManager in onCreate and unregistered in onDestroy.
     * Every other install status is ignored.
     */
    public j8.a_2 installStateListener = new j8.a_2() {
        // The state arrives as a plain Object, so it is cast to InstallState before the status is
        // read; every status other than the one tested is ignored.
        @Override
        public void a(Object state) {
            // 11: the update has finished downloading
            if(((InstallState) state).c() == 11){
                Log.d("InstallDownloded","InstallStatus sucsses");
                // Passes the outer activity rather than the listener object, so the snackbar is
                // built from this activity's views and resources.
                showUpdateSnackbar(MainActivity.this);
            }
        }
    };





    /**
     * Shows a snackbar with a RESTART action for a downloaded update. It is attached to the
     * nearest CoordinatorLayout above R.id.scrol, or else to the content frame. It stays until
     * dismissed; RESTART runs a listener built from mainActivity, which completes the update.
     */
    public static void showUpdateSnackbar(final MainActivity mainActivity) {
        // R.id.scrol must exist in the current layout, because Snackbar.make throws
        // IllegalArgumentException when it finds no parent view to attach to.
        Snackbar snackbar = Snackbar.make(mainActivity.findViewById(R.id.scrol),
                "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new RestartUpdateListener(mainActivity));
        // The action text takes the app's primary color.
        snackbar.setActionTextColor(mainActivity.getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Plays R.raw.click2 only when QuizSettings allows sound, creating a new MediaPlayer on every
     * call; the sound and vibration checks are independent, so vibration can run with sound off
     * and the reverse.
     */
    public void playClickSound() {
        if (QuizSettings.isSoundEnabled(this)) {
            try {
                // MediaPlayer.create returns null when the sound cannot be prepared, so the next
                // call would throw; the catch prints that or any other failure and still lets the
                // vibration check run.
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.click2);
                // The shared completion listener is set before start so it is in place when
                // playback ends.
                mediaPlayer.setOnCompletionListener(ReleaseCompletionListener.instance);
                mediaPlayer.start();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Vibration needs both the AppSettings flag and the QuizSettings flag, and it lasts 100
        // ms. appSettings is set in onCreate before any click listener is attached.
        if (appSettings.getVibrateEnabled() && QuizSettings.isVibrateEnabled(this))
            Feedback.vibrate(MainActivity.this, 100L);
    }


    /**
     * Checks two request codes in separate if blocks; the codes differ, so at most one block acts
     * on any result.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Below API 30 a 123456 result does nothing. On API 30 and up, if all-files access is
        // still missing, the settings screen is launched again with the same code, so its result
        // comes back here and the check repeats each time the screen returns without access.
        if (requestCode == 123456) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    try {
                        Intent appAccessIntent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        appAccessIntent.addCategory("android.intent.category.DEFAULT");
                        // The package: URI built from this app's package name points the settings
                        // screen at this app's own entry.
                        appAccessIntent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                        startActivityForResult(appAccessIntent, 123456);
                    } catch (Exception exception) {
                        Intent accessListIntent = new Intent();
                        accessListIntent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        startActivityForResult(accessListIntent, 123456);
                    }

                }
            }
        }

        // Results for 17326 are only logged. Example: a resultCode of 1 logs
        // "RESULT_IN_APP_FAILED:"; RESULT_OK is -1 and RESULT_CANCELED is 0, so the three cases
        // never overlap, and any other code falls to the empty default.
        if (requestCode == 17326) {
            switch(resultCode){
                case Activity.RESULT_OK:
                    UpdateLogger.log("", resultCode, "RESULT_OK  :");
                    break;
                case Activity.RESULT_CANCELED:
                    UpdateLogger.log("", resultCode, "RESULT_CANCELED  :");
                    break;
                // In-app update failed
                case 1:
                    UpdateLogger.log("", resultCode, "RESULT_IN_APP_FAILED:");
                    break;
                default:

            }
        }

    }

    @Override
    public void onBackPressed() {
        // Example: a first press at 10000 ms is more than 2000 ms past the stored 0, so it shows
        // the toast and stores 10000; a second press at 11500 is 1500 ms later and finishes, while
        // one at 12500 would prompt again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, "Tekan lagi untuk keluar..", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // finish closes only this activity; the timestamp is left as it is.
            finish();
        }
    }

    /**
     * An update that finished downloading while the app was away shows its snackbar on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Uses the same executor q8.e_2.a that onCreate uses, with a fresh MainResultCallback on
        // each resume.
        appUpdateManager.b().c(q8.e_2.a, new MainResultCallback(this));
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener that onCreate registered, pairing each creation with one
        // removal, before the superclass tears the activity down.
        appUpdateManager.e(installStateListener);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below; the banner container, the menu
        // buttons and the snackbar anchor all come from activity_main.
        setContentView(R.layout.activity_main);
        // The database helper is a static singleton made by the first MainActivity to run and
        // opened for writing at once; later instances see it non-null and reuse it.
        if (QuizDatabase.instance == null) {
            (QuizDatabase.instance = new QuizDatabase(this)).getWritableDatabase();
        }
        appSettings = new AppSettings(MainActivity.this);
        settings = new AdsSettings(MainActivity.this);
        // Called for its effect of creating the analytics instance; the returned object is not
        // kept.
        FirebaseAnalytics.getInstance(this);

        adManager = new CacheManager(this);

        // Initialize the main ad network SDK, then the backup network's SDK
        if (((AdsSettings) adManager.logger).getStatusAds().equals("on")) {
            // Each case starts its main network first, then at most one backup chosen by
            // getSelectBackupAds; an unmatched main or backup name starts nothing more, and
            // loadRewarded below still runs.
            switch (((AdsSettings) adManager.logger).getSelectMainAds()) {
                // GOOGLE-ADS and ADMOB as main networks take the same steps; their backup switches
                // have no GOOGLE-ADS or ADMOB case, so choosing either as backup adds nothing.
                case "GOOGLE-ADS": {
                    Activity activity = (Activity) adManager.host;
                    String backupNetwork = ((AdsSettings) adManager.logger).getSelectBackupAds();
                    String backupAppId = ((AdsSettings) adManager.logger).getInitializeSdkBackupAds();
                    MobileAds.initialize(activity, new AdapterStatusLogger());
                    switch (backupNetwork) {
                        case "IRON":
                            // IronSource as backup uses the backup app ID, and the integration
                            // check runs right after init.
                            IronSource.init(activity, backupAppId);
                            IntegrationHelper.validateIntegration(activity);
                            break;
                        case "MOPUB": {
                            // MoPub as backup goes through MoPubInitializer with the
                            // FacebookBanner class, the backup ID and the map from
                            // MoPubExtras.create; unlike the MOPUB main case, no MoPubInitListener
                            // is passed.
                            HashMap map = MoPubExtras.create("native_banner", "true");
                            MoPubInitializer.initialize(activity, MoPubConfigFactory.build(FacebookBanner.class,
                                    new SdkConfiguration.Builder(backupAppId), map));
                            break;
                        }
                        case "UNITY":
                            // The false argument turns Unity test mode off.
                            UnityAds.initialize(activity, backupAppId, false);
                            break;
                        case "APPLOVIN-D":
                            // The APPLOVIN-D backup gets only the activity, so backupAppId is not
                            // passed to it.
                            AppLovinSdk.initializeSdk(activity);
                            break;
                        case "APPLOVIN-M": {
                            // An empty data processing options array is given to Audience
                            // Network's AdSettings before AppLovin is started through
                            // AppLovinInitializer with "max".
                            AdSettings.setDataProcessingOptions(new String[0]);
                            AppLovinSdk sdk = AppLovinInitializer.initialize(activity, "max", activity);
                            sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                            break;
                        }
                        case "FACEBOOK":
                            // The isInitialized check keeps Audience Network from being
                            // initialized a second time if it is already running.
                            if (!AudienceNetworkAds.isInitialized(activity)) {
                                FacebookInitializer.initialize(AudienceNetworkAds.buildInitSettings(activity));
                            }
                            break;
                        case "STARTAPP":
                            // This backup path goes through StartAppInitializer with the backup
                            // ID, while the STARTAPP main case calls StartAppSDK and StartAppAd
                            // directly.
                            StartAppInitializer.initialize(activity, backupAppId, true, activity, "pas", true);
                            break;
                    }
                    break;
                }
                // IronSource as main reads getInitializeSdk for its own ID and
                // getInitializeSdkBackupAds for the backup; its backup switch accepts both
                // GOOGLE-ADS and ADMOB and has no IRON case.
                case "IRON": {
                    Activity activity = (Activity) adManager.host;
                    String backupNetwork = ((AdsSettings) adManager.logger).getSelectBackupAds();
                    String mainAppId = ((AdsSettings) adManager.logger).getInitializeSdk();
                    String backupAppId = ((AdsSettings) adManager.logger).getInitializeSdkBackupAds();
                    IronSource.init(activity, mainAppId);
                    IntegrationHelper.validateIntegration(activity);
                    switch (backupNetwork) {
                        case "GOOGLE-ADS":
                        case "ADMOB":
                            MobileAds.initialize(activity, new AdapterStatusLogger());
                            break;
                        case "MOPUB": {
                            HashMap map = MoPubExtras.create("native_banner", "true");
                            MoPubInitializer.initialize(activity, MoPubConfigFactory.build(FacebookBanner.class,
                                    new SdkConfiguration.Builder(backupAppId), map));
                            break;
                        }
                        case "UNITY":
                            UnityAds.initialize(activity, backupAppId, false);
                            break;
                        case "APPLOVIN-D":
                            AppLovinSdk.initializeSdk(activity);
                            break;
                        case "APPLOVIN-M": {
                            AdSettings.setDataProcessingOptions(new String[0]);
                            AppLovinSdk sdk = AppLovinInitializer.initialize(activity, "max", activity);
                            sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                            break;
                        }
                        case "FACEBOOK":
                            if (!AudienceNetworkAds.isInitialized(activity)) {
                                FacebookInitializer.initialize(AudienceNetworkAds.buildInitSettings(activity));
                            }
                            break;
                        case "STARTAPP":
                            StartAppInitializer.initialize(activity, backupAppId, true, activity, "pas", true);
                            break;
                    }
                    break;
                }
                // Same steps as GOOGLE-ADS: MobileAds starts with an AdapterStatusLogger, then the
                // same backup choices apply.
                case "ADMOB": {
                    Activity activity = (Activity) adManager.host;
                    String backupNetwork = ((AdsSettings) adManager.logger).getSelectBackupAds();
                    String backupAppId = ((AdsSettings) adManager.logger).getInitializeSdkBackupAds();
                    MobileAds.initialize(activity, new AdapterStatusLogger());
                    switch (backupNetwork) {
                        case "IRON":
                            IronSource.init(activity, backupAppId);
                            IntegrationHelper.validateIntegration(activity);
                            break;
                        case "MOPUB": {
                            HashMap map = MoPubExtras.create("native_banner", "true");
                            MoPubInitializer.initialize(activity, MoPubConfigFactory.build(FacebookBanner.class,
                                    new SdkConfiguration.Builder(backupAppId), map));
                            break;
                        }
                        case "UNITY":
                            UnityAds.initialize(activity, backupAppId, false);
                            break;
                        case "APPLOVIN-D":
                            AppLovinSdk.initializeSdk(activity);
                            break;
                        case "APPLOVIN-M": {
                            AdSettings.setDataProcessingOptions(new String[0]);
                            AppLovinSdk sdk = AppLovinInitializer.initialize(activity, "max", activity);
                            sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                            break;
                        }
                        case "FACEBOOK":
                            if (!AudienceNetworkAds.isInitialized(activity)) {
                                FacebookInitializer.initialize(AudienceNetworkAds.buildInitSettings(activity));
                            }
                            break;
                        case "STARTAPP":
                            StartAppInitializer.initialize(activity, backupAppId, true, activity, "pas", true);
                            break;
                    }
                    break;
                }
                // MOPUB main calls MoPub.initializeSdk directly with a MoPubInitListener, using
                // the main ID with the same FacebookBanner class and extras map that the MoPub
                // backup cases use.
                case "MOPUB": {
                    Activity activity = (Activity) adManager.host;
                    String backupNetwork = ((AdsSettings) adManager.logger).getSelectBackupAds();
                    String mainAppId = ((AdsSettings) adManager.logger).getInitializeSdk();
                    String backupAppId = ((AdsSettings) adManager.logger).getInitializeSdkBackupAds();
                    HashMap map = MoPubExtras.create("native_banner", "true");
                    MoPub.initializeSdk(activity, MoPubConfigFactory.build(FacebookBanner.class,
                            new SdkConfiguration.Builder(mainAppId), map), new MoPubInitListener());
                    switch (backupNetwork) {
                        case "GOOGLE-ADS":
                        case "ADMOB":
                            MobileAds.initialize(activity, new AdapterStatusLogger());
                            break;
                        case "IRON":
                            IronSource.init(activity, backupAppId);
                            IntegrationHelper.validateIntegration(activity);
                            break;
                        case "UNITY":
                            UnityAds.initialize(activity, backupAppId, false);
                            break;
                        case "APPLOVIN-D":
                            AppLovinSdk.initializeSdk(activity);
                            break;
                        case "APPLOVIN-M": {
                            AdSettings.setDataProcessingOptions(new String[0]);
                            AppLovinSdk sdk = AppLovinInitializer.initialize(activity, "max", activity);
                            sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                            break;
                        }
                        case "FACEBOOK":
                            if (!AudienceNetworkAds.isInitialized(activity)) {
                                FacebookInitializer.initialize(AudienceNetworkAds.buildInitSettings(activity));
                            }
                            break;
                        case "STARTAPP":
                            StartAppInitializer.initialize(activity, backupAppId, true, activity, "pas", true);
                            break;
                    }
                    break;
                }
                // Unity as main starts with test mode off under the main ID; its backup switch has
                // no UNITY case.
                case "UNITY": {
                    Activity activity = (Activity) adManager.host;
                    String backupNetwork = ((AdsSettings) adManager.logger).getSelectBackupAds();
                    String mainAppId = ((AdsSettings) adManager.logger).getInitializeSdk();
                    String backupAppId = ((AdsSettings) adManager.logger).getInitializeSdkBackupAds();
                    UnityAds.initialize(activity, mainAppId, false);
                    switch (backupNetwork) {
                        case "GOOGLE-ADS":
                        case "ADMOB":
                            MobileAds.initialize(activity, new AdapterStatusLogger());
                            break;
                        case "IRON":
                            IronSource.init(activity, backupAppId);
                            IntegrationHelper.validateIntegration(activity);
                            break;
                        case "MOPUB": {
                            HashMap map = MoPubExtras.create("native_banner", "true");
                            MoPubInitializer.initialize(activity, MoPubConfigFactory.build(FacebookBanner.class,
                                    new SdkConfiguration.Builder(backupAppId), map));
                            break;
                        }
                        case "APPLOVIN-D":
                            AppLovinSdk.initializeSdk(activity);
                            break;
                        case "APPLOVIN-M": {
                            AdSettings.setDataProcessingOptions(new String[0]);
                            AppLovinSdk sdk = AppLovinInitializer.initialize(activity, "max", activity);
                            sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                            break;
                        }
                        case "FACEBOOK":
                            if (!AudienceNetworkAds.isInitialized(activity)) {
                                FacebookInitializer.initialize(AudienceNetworkAds.buildInitSettings(activity));
                            }
                            break;
                        case "STARTAPP":
                            StartAppInitializer.initialize(activity, backupAppId, true, activity, "pas", true);
                            break;
                    }
                    break;
                }
                // The four AppLovin main names pass the activity, backup name and backup ID to
                // AppLovinAdsLoader; no main app ID is read for them.
                case "APPLOVIN-D":
                    AppLovinAdsLoader.initializeDiscovery((Activity) adManager.host,
                            ((AdsSettings) adManager.logger).getSelectBackupAds(),
                            ((AdsSettings) adManager.logger).getInitializeSdkBackupAds());
                    break;
                case "APPLOVIN-M":
                    AppLovinAdsLoader.initializeMax((Activity) adManager.host,
                            ((AdsSettings) adManager.logger).getSelectBackupAds(),
                            ((AdsSettings) adManager.logger).getInitializeSdkBackupAds());
                    break;
                // APPLOVIN-D-NB starts the same way as APPLOVIN-D here, and APPLOVIN-M-NB the same
                // way as APPLOVIN-M.
                case "APPLOVIN-D-NB":
                    AppLovinAdsLoader.initializeDiscovery((Activity) adManager.host,
                            ((AdsSettings) adManager.logger).getSelectBackupAds(),
                            ((AdsSettings) adManager.logger).getInitializeSdkBackupAds());
                    break;
                case "APPLOVIN-M-NB":
                    AppLovinAdsLoader.initializeMax((Activity) adManager.host,
                            ((AdsSettings) adManager.logger).getSelectBackupAds(),
                            ((AdsSettings) adManager.logger).getInitializeSdkBackupAds());
                    break;
                // Facebook as main reads no main app ID; the guard keeps Audience Network from
                // being initialized twice, and its backup switch has no FACEBOOK case.
                case "FACEBOOK": {
                    Activity activity = (Activity) adManager.host;
                    String backupNetwork = ((AdsSettings) adManager.logger).getSelectBackupAds();
                    String backupAppId = ((AdsSettings) adManager.logger).getInitializeSdkBackupAds();
                    if (!AudienceNetworkAds.isInitialized(activity)) {
                        FacebookInitializer.initialize(AudienceNetworkAds.buildInitSettings(activity));
                    }
                    switch (backupNetwork) {
                        case "GOOGLE-ADS":
                        case "ADMOB":
                            MobileAds.initialize(activity, new AdapterStatusLogger());
                            break;
                        case "IRON":
                            IronSource.init(activity, backupAppId);
                            IntegrationHelper.validateIntegration(activity);
                            break;
                        case "MOPUB": {
                            HashMap map = MoPubExtras.create("native_banner", "true");
                            MoPubInitializer.initialize(activity, MoPubConfigFactory.build(FacebookBanner.class,
                                    new SdkConfiguration.Builder(backupAppId), map));
                            break;
                        }
                        case "UNITY":
                            UnityAds.initialize(activity, backupAppId, false);
                            break;
                        case "APPLOVIN-D":
                            AppLovinSdk.initializeSdk(activity);
                            break;
                        case "APPLOVIN-M": {
                            AdSettings.setDataProcessingOptions(new String[0]);
                            AppLovinSdk sdk = AppLovinInitializer.initialize(activity, "max", activity);
                            sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                            break;
                        }
                        case "STARTAPP":
                            StartAppInitializer.initialize(activity, backupAppId, true, activity, "pas", true);
                            break;
                    }
                    break;
                }
                case "STARTAPP": {
                    Activity activity = (Activity) adManager.host;
                    String backupNetwork = ((AdsSettings) adManager.logger).getSelectBackupAds();
                    String mainAppId = ((AdsSettings) adManager.logger).getInitializeSdk();
                    String backupAppId = ((AdsSettings) adManager.logger).getInitializeSdkBackupAds();
                    // StartApp as main uses the main ID, then disables the splash ad, then records
                    // consent, all before the backup network starts.
                    StartAppSDK.init(activity, mainAppId, true);
                    StartAppAd.disableSplash();
                    // Consent is stamped with System.currentTimeMillis, so a new time is recorded
                    // on every start of this activity.
                    StartAppSDK.setUserConsent(activity, "pas", System.currentTimeMillis(), true);
                    switch (backupNetwork) {
                        case "GOOGLE-ADS":
                        case "ADMOB":
                            MobileAds.initialize(activity, new AdapterStatusLogger());
                            break;
                        case "IRON":
                            IronSource.init(activity, backupAppId);
                            IntegrationHelper.validateIntegration(activity);
                            break;
                        case "MOPUB": {
                            HashMap map = MoPubExtras.create("native_banner", "true");
                            MoPubInitializer.initialize(activity, MoPubConfigFactory.build(FacebookBanner.class,
                                    new SdkConfiguration.Builder(backupAppId), map));
                            break;
                        }
                        case "UNITY":
                            UnityAds.initialize(activity, backupAppId, false);
                            break;
                        case "APPLOVIN-D":
                            AppLovinSdk.initializeSdk(activity);
                            break;
                        case "APPLOVIN-M": {
                            AdSettings.setDataProcessingOptions(new String[0]);
                            AppLovinSdk sdk = AppLovinInitializer.initialize(activity, "max", activity);
                            sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                            break;
                        }
                        case "FACEBOOK":
                            if (!AudienceNetworkAds.isInitialized(activity)) {
                                FacebookInitializer.initialize(AudienceNetworkAds.buildInitSettings(activity));
                            }
                            break;
                    }
                    break;
                }
            }
        }

        // Runs whether ads are on or off and whatever network was chosen, after every SDK start
        // call above has been issued.
        adManager.loadRewarded();

        //BANNER ADS
        if (settings.getStatusAds().equals("on")) {
            // The banner goes into R.id.layAds. This section reads the settings field, while the
            // init above reads adManager.logger.
            RelativeLayout bannerView = this.findViewById(R.id.layAds);
            // Switches on the same main network names as the init block; APPLOVIN-D-NB and
            // APPLOVIN-M-NB have no case, so choosing them starts the SDK but loads no banner.
            switch (settings.getSelectMainAds()) {
                case "GOOGLE-ADS":
                    // Each banner call gets this activity, the layAds container, the backup
                    // network name and the main and backup banner unit IDs.
                    BannerAdLoader.loadGoogleAdsBanner(MainActivity.this,bannerView,settings.getSelectBackupAds(),
                            settings.getMainBannerAds(),settings.getBackupBannerAds());
                    break;
                case "IRON":
                    BannerAdLoader.loadIronSourceBanner(MainActivity.this,bannerView,settings.getSelectBackupAds(),
                            settings.getMainBannerAds(),settings.getBackupBannerAds());
                    break;
                case "ADMOB":
                    // Only the ADMOB banner also receives the five high-paying keywords.
                    BannerAdLoader.loadAdmobBanner(MainActivity.this,bannerView,settings.getSelectBackupAds(),
                            settings.getMainBannerAds(),settings.getBackupBannerAds(),
                            settings.getHighPayingKeyword1(),settings.getHighPayingKeyword2(),
                            settings.getHighPayingKeyword3(),settings.getHighPayingKeyword4(),
                            settings.getHighPayingKeyword5());
                    break;
                case "MOPUB":
                    BannerAdLoader.loadMopubBanner(MainActivity.this,bannerView,settings.getSelectBackupAds(),
                            settings.getMainBannerAds(),settings.getBackupBannerAds());
                    break;
                case "UNITY":
                    BannerAdLoader.loadUnityBanner(MainActivity.this,bannerView,settings.getSelectBackupAds(),
                            settings.getMainBannerAds(),settings.getBackupBannerAds());
                    break;
                case "APPLOVIN-D":
                    BannerAdLoader.loadAppLovinDiscoveryBanner(MainActivity.this,bannerView,settings.getSelectBackupAds(),
                            settings.getMainBannerAds(),settings.getBackupBannerAds());
                    break;
                case "APPLOVIN-M":
                    BannerAdLoader.loadAppLovinMaxBanner(MainActivity.this,bannerView,settings.getSelectBackupAds(),
                            settings.getMainBannerAds(),settings.getBackupBannerAds());
                    break;
                case "FACEBOOK":
                    BannerAdLoader.loadFacebookBanner(MainActivity.this,bannerView,settings.getSelectBackupAds(),
                            settings.getMainBannerAds(),settings.getBackupBannerAds());
                    break;
                case "STARTAPP": {
                    // StartApp's banner call takes only the backup network name and the backup
                    // banner ID, with no main banner ID.
                    String backupNetwork = settings.getSelectBackupAds();
                    settings.getMainBannerAds();
                    BannerAdLoader.loadStartAppBanner(MainActivity.this,bannerView,backupNetwork,
                            settings.getBackupBannerAds());
                    break;
                }
            }
        }
        //AKHIR BANNER ADS

        //UPDATE APP
        if (settings.prefs.getInt("ver_update",ZERO_CODE) > 1) {
            // The optional update dialog shows only when "ver_update" is above 1, so both 0 and 1
            // hide it. A missing "update_msg" shows "0". Its cancel button uses
            // DismissDialogListener.
            new MaterialAlertDialogBuilder(this,
                    R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog)
                    .setTitle("Please Update !")
                    .setMessage(settings.prefs.getString("update_msg", "0"))
                    .setIcon(R.mipmap.ic_launcher_round)
                    .setPositiveButton("Update", new MainActionListener(this, 0))
                    .setNegativeButton("Batal", DismissDialogListener.instance)
                    .show();
        }
        //END

        //UPDATE APP WITH REQUIRE
        if (settings.prefs.getInt("min_update",ZERO_CODE)>1) {
            // The required update dialog is checked separately from the optional one, so both can
            // appear on the same start. Its buttons use MainActionListener codes 3 and 4, and
            // unlike the optional dialog it cannot be cancelled.
            // The action codes 0 to 4 in these dialogs must match the cases MainActionListener
            // handles.
            new MaterialAlertDialogBuilder(this,
                    R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog)
                    .setTitle("Required Update !")
                    .setMessage(settings.prefs.getString("min_update_msg", "0"))
                    .setIcon(R.mipmap.ic_launcher_round)
                    .setPositiveButton("Update", new MainActionListener(this, 3))
                    .setNegativeButton("Batal", new MainActionListener(this, 4))
                    .setCancelable(false)
                    .show();
        } else {
            // Logged only when the required update dialog is skipped.
            Log.d("min_status","ok");
        }



        //IF WEB REDIRECT
        if (settings.prefs.getString("redir_status", "off").equals("on")) {
            // Shown whenever "redir_status" is exactly "on"; a missing key reads as "off". It uses
            // MainActionListener codes 1 and 2, cannot be cancelled, and can stack on top of both
            // update dialogs on the same start.
            new MaterialAlertDialogBuilder(this,
                    R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog)
                    .setTitle("Redirect !")
                    .setMessage(settings.prefs.getString("redir_msg", "0"))
                    .setIcon(R.mipmap.ic_launcher_round)
                    .setPositiveButton("Update", new MainActionListener(this, 1))
                    .setNegativeButton("Batal", new MainActionListener(this, 2))
                    .setCancelable(false)
                    .show();
            // Logged right after show returns, since showing the dialog does not pause onCreate.
            Log.d("redirect_status","redirect");
        } else {
            Log.d("redirect_status","Not_redirect");
        }



        //IN APP REVIEW
        final Context applicationContext = getApplicationContext();
        // Falls back to the activity when getApplicationContext returns null, so f_2 is never
        // built without a context.
        Context context = applicationContext == null ? this : applicationContext;
        // manager keeps the f_2 in its field a, which the request steps below read, and the
        // manager itself is later handed to ReviewRequestListener.
        n8.b_2 manager = new n8.b_2(new f_2(context));
        f_2 reviewService = manager.a;
        q4.c_2 reviewLogger = f_2.c;
        reviewLogger.d("requestInAppReview (%s)", reviewService.b);
        q8.m_2 request;
        // When reviewService.a is null, a message is logged and request comes from q8.f_2.b with a
        // g8.a_2 instead of a call through the service; both branches set request, so the
        // listeners below always attach.
        if (reviewService.a == null) {
            reviewLogger.b("Play Store app is either not installed or not the official version");
            request = q8.f_2.b(new g8.a_2(-1, 2));
        } else {
            // Otherwise a task source is created, the call through reviewService.a gets an n8.d_2
            // holding it, and request becomes the source's task a.
            q8.j_2 taskSource = new q8.j_2<>();
            reviewService.a.b(new n8.d_2(reviewService, taskSource, taskSource), taskSource);
            request = taskSource.a;
        }
        // ReviewRequestListener gets this activity and the manager; a shared ReviewFailureListener
        // is added through request.b on the executor q8.e_2.a.
        request.a(new ReviewRequestListener(this,manager));
        Executor mainThreadExecutor = q8.e_2.a;
        request.b(mainThreadExecutor, ReviewFailureListener.instance);
        // Logged as soon as the listeners are attached, without waiting for the request to finish.
        Log.d(this.getClass().getSimpleName(), "in app token complete, show in app review if available");



        //IN APP UPDATE
        f8.e_2 updateComponent;
        // Locking on the f8.d_2 class lets only the first activity to get here create the static
        // f8.d_2.a; every later onCreate finds it set and reuses it.
        synchronized (f8.d_2.class) {
            if (f8.d_2.a == null) {
                h9.d_2 updateModule = new h9.d_2(10);
                Context updateContext = getApplicationContext();
                // The application context is preferred over the activity, which is used only when
                // getApplicationContext returns null.
                updateModule.a = new f8.j_2(updateContext == null ? this : updateContext, 0);
                f8.d_2.a = new f8.e_2((f8.j_2) updateModule.a);
            }
            updateComponent = f8.d_2.a;
        }
        (this.appUpdateManager = updateComponent.g.zza_2()).d(installStateListener);

        // installStateListener is registered before this query, and MainUpdateListener is attached
        // on the same executor that the review failure listener uses.
        q8.m_2 updateInfoTask = appUpdateManager.b();
        updateInfoTask.c(mainThreadExecutor, new MainUpdateListener(this));



        //INITIALIZE COMPONENT
        View btnSetting,btnPrivacy,btnRateus;
        // Every view comes from activity_main; a missing ID returns null, and the matching
        // setOnClickListener below would then throw NullPointerException.
        View tesIqButton = this.findViewById(R.id.tes_iq);
        View tesAnalogiButton = this.findViewById(R.id.tes_analogi);
        View tesAntonimButton = this.findViewById(R.id.tes_antonim);
        View tesSinonimButton = this.findViewById(R.id.tes_sinonim);
        View tesKosakataButton = this.findViewById(R.id.tes_kosakata);
        View tesAcakKataButton = this.findViewById(R.id.tes_acakkata);
        View tesDeretAngkaButton = this.findViewById(R.id.tes_deretangka);
        View tesDeretHurufButton = this.findViewById(R.id.tes_derethuruf);
        View tesButaWarna = this.findViewById(R.id.tes_buta);
        View btnShare = this.findViewById(R.id.btn_share);
        btnRateus = this.findViewById(R.id.btn_rateus);
        btnPrivacy = this.findViewById(R.id.btn_privacy);
        btnSetting = this.findViewById(R.id.btn_setting);


        //MENU EVENTS
        tesIqButton.setOnClickListener(new MainMenuClickListener(this, 0));
        // The IQ test takes code 0, the other eight tests 4 to 11, share 12, rate 1, privacy 2 and
        // settings 3; each button gets its own listener, so a new button needs an unused code.
        tesAnalogiButton.setOnClickListener(new MainMenuClickListener(this, 4));
        tesAntonimButton.setOnClickListener(new MainMenuClickListener(this, 5));
        tesSinonimButton.setOnClickListener(new MainMenuClickListener(this, 6));
        tesKosakataButton.setOnClickListener(new MainMenuClickListener(this, 7));
        tesAcakKataButton.setOnClickListener(new MainMenuClickListener(this, 8));
        tesDeretAngkaButton.setOnClickListener(new MainMenuClickListener(this, 9));
        tesDeretHurufButton.setOnClickListener(new MainMenuClickListener(this, 10));
        tesButaWarna.setOnClickListener(new MainMenuClickListener(this, 11));
        btnShare.setOnClickListener(new MainMenuClickListener(this, 12));
        btnRateus.setOnClickListener(new MainMenuClickListener(this, 1));
        btnPrivacy.setOnClickListener(new MainMenuClickListener(this, 2));
        btnSetting.setOnClickListener(new MainMenuClickListener(this, 3));
    }
}
