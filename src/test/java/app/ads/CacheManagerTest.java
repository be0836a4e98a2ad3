/*
 * Robolectric tests of the home screen's ad and consent start-up. Each test writes the ads_setting
 * preferences that pick the main and backup networks and unit ids, builds MainActivity, then
 * checks the static holders and SDK classes it leaves behind. Clicks on the home screen's quiz
 * buttons are what trigger interstitial showing.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.evsania.psikotesoffline.R;
import com.evsania.psikotesoffline.activities.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import ads.listeners.ConsentFormShower;
import ads.listeners.ConsentHolder;
import ads.listeners.InterstitialAdHolder;
import ads.listeners.RewardedAdHolder;
import consentsdk.ConsentSdk;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {
    @Before
    public void setUp() {
        // The holders and SDK stand-ins are process-wide, as in the app
        InterstitialAdHolder.interstitialCounter = 0;
        InterstitialAdHolder.admobInterstitial = null;
        InterstitialAdHolder.useIronSourceBackup = false;
        RewardedAdHolder.rewardedAd = null;
        IronSource.appKey = null;
        // Cleared as well, because the consent test compares what z6.i0_2.a returns with
        // ConsentHolder's copy.
        z6.i0_2.instance = null;
        ConsentSdk.instance = null;
        ConsentFormShower.consentForm = null;
        ConsentHolder.consentInformation = null;
    }

    // The home screen builds its adManager, starts the SDKs and preloads the ads
    static MainActivity home() {
        // setup() drives create, start, resume and visible, so the whole start-up path, not just
        // onCreate, has run when the activity is returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the editor uncommitted so a test can chain more keys before commit; each home()
     * reads whatever was last committed.
     */
    SharedPreferences.Editor settings(String main, String backup) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ads_setting", 0).edit()
                .putString("select_main_ads", main).putString("select_backup_ads", backup);
    }

    @Test
    public void interstitialShowsEveryIntervalPlusOneCallsAndFallsBackToBackup() {
        // Interval 2 and one keyword, which should reach the AdMob request built at preload.
        settings("ADMOB", "MOPUB").putInt("interval_intertitial", 2).putString("high_paying_keyword_1", "asuransi")
                .putString("backup_ads_intertitial", "mopub-unit").commit();
        MainActivity activity = home();
        InterstitialAd main = InterstitialAdHolder.admobInterstitial;
        assertEquals(Arrays.asList("asuransi"), main.request.keywords);

        // With interval 2, the first two clicks only count.
        activity.findViewById(R.id.tes_iq).performClick();
        activity.findViewById(R.id.tes_analogi).performClick();
        assertEquals(0, main.shows);
        assertEquals(2, InterstitialAdHolder.interstitialCounter);
        // On the third click the counter already equals the interval, so the main ad shows and the
        // counter resets to 0: interval 2 means an ad on every third click.
        activity.findViewById(R.id.tes_antonim).performClick();
        assertEquals(1, main.shows);
        assertEquals(0, InterstitialAdHolder.interstitialCounter);
        // The backup interstitial stays untouched while the main one serves.
        assertEquals(0, InterstitialAdHolder.mopubInterstitial.shows);

        // An empty main unit fails to load, so the backup network's interstitial shows instead
        settings("ADMOB", "MOPUB").putInt("interval_intertitial", 0).putString("main_ads_intertitial", "").commit();
        // A second home() rebuilds the holders from the new settings within the same test.
        activity = home();
        assertNull(InterstitialAdHolder.admobInterstitial);
        MoPubInterstitial backup = InterstitialAdHolder.mopubInterstitial;
        // With interval 0, the very first click is a showing click, and with no main ad it goes to
        // the backup.
        activity.findViewById(R.id.tes_buta).performClick();
        assertEquals(1, backup.shows);
    }

    @Test
    public void ironSourceThatFailedToLoadHandsTheTurnToTheBackup() {
        // The IronSource load fails during start-up, so useIronSourceBackup is already true before
        // any click.
        settings("IRON", "FACEBOOK").putString("backup_ads_intertitial", "fb-unit").commit();
        MainActivity activity = home();
        assertTrue(InterstitialAdHolder.useIronSourceBackup);
        com.facebook.ads.InterstitialAd backup = InterstitialAdHolder.facebookInterstitial;
        activity.findViewById(R.id.tes_sinonim).performClick();
        assertEquals(1, backup.shows);
        assertTrue(IronSource.shownInterstitials.isEmpty());
    }

    @Test
    public void rewardedPreloadKeepsTheMainNetworksAdAndAFailedLoadClearsIt() {
        // With APPLOVIN-M as backup, both rewarded units are loaded during start-up rather than on
        // demand.
        settings("ADMOB", "APPLOVIN-M").putString("main_ads_reward", "reward-unit")
                .putString("backup_ads_reward", "max-unit").commit();
        home();
        assertEquals("reward-unit", RewardedAdHolder.rewardedAd.adUnitId);
        assertEquals("max-unit", RewardedAdHolder.maxRewardedAd.adUnitId);
        // isReady shows the backup rewarded ad was loaded, not only created.
        assertTrue(RewardedAdHolder.maxRewardedAd.isReady());

        // No backup and an empty main unit: the failed load leaves rewardedAd null rather than
        // holding an unusable ad.
        settings("ADMOB", "").putString("main_ads_reward", "").commit();
        home();
        assertNull(RewardedAdHolder.rewardedAd);
    }

    @Test
    public void admobConsentUpdateReachesTheFormShowerWhichFindsNoForm() {
        settings("ADMOB", "").commit();
        // create() only, without setup(), so the test decides when queued main-looper work runs.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        z6.z0_2 consentInformation = z6.i0_2.a(activity).b();
        assertSame(consentInformation, ConsentHolder.consentInformation);
        // The update runs on the consent executor, after onCreate
        assertNull(ConsentSdk.instance);
        // Idling the main looper lets the update and its follow-up callbacks finish before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, consentInformation.getConsentStatus());
        assertTrue(consentInformation.isConsentFormAvailable());
        assertNotNull(ConsentSdk.instance);
        // No form data: "No available form can be built.", so nothing is loaded, timed or shown
        assertNull(ConsentFormShower.consentForm);
        // isIdle confirms no runnable is left queued on the main looper.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void otherMainNetworksSetTheirConsentFlags() {
        // Meta data are stored as strings, so the checks compare "false" and "true" rather than
        // booleans.
        settings("IRON", "").commit();
        home();
        assertTrue(IronSource.consent);
        assertEquals("false", IronSource.metaData.get("do_not_sell"));
        assertEquals("true", IronSource.metaData.get("is_child_directed"));

        // Each home() re-reads the settings, so one test covers three main networks in turn.
        settings("APPLOVIN-M", "").commit();
        home();
        assertTrue(AppLovinPrivacySettings.hasUserConsent);
        assertTrue(AppLovinPrivacySettings.isAgeRestrictedUser);
        assertFalse(AppLovinPrivacySettings.doNotSell);

        settings("STARTAPP", "").commit();
        home();
        assertEquals("pas", StartAppSDK.consentType);
        assertTrue(StartAppSDK.consentAccepted);
        // Still null after all three start-ups, so none of these main networks stores consent
        // information in ConsentHolder.
        assertNull(ConsentHolder.consentInformation);
    }
}
