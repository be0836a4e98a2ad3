/*
 * Preloads a main AppLovin rewarded ad, Discovery or MAX, into a static field, then starts the
 * backup network's load through loadBackup. showBackup later picks the backup's ad by network
 * name. Most of its cases show only when the matching SDK reports an ad ready or the field is set.
 */
package ads.listeners;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.mopub.mobileads.MoPubRewardedAds;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import app.ads.AdRequestFactory;

/**
 * The rewarded ads CacheManager.loadRewarded preloads. Nothing in the app shows a rewarded ad; the main network's
 * listeners fall back to the backup's through showBackup.
 */
public class RewardedAdHolder {
    public static RewardedAd rewardedAd;
    public static AppLovinIncentivizedInterstitial appLovinIncentivized;
    public static MaxRewardedAd maxRewardedAd;
    public static StartAppAd startAppRewardedAd;

    /**
     * Preloads the Discovery incentivized ad for mainRewardedId. Readiness is read later through
     * isAdReadyToDisplay, and the backup starts loading right after.
     */
    public static void loadAppLovinDRewarded(Activity activity, String backupAds, String mainRewardedId, String backupRewardedId) {
        (appLovinIncentivized = AppLovinIncentivizedInterstitial.create(mainRewardedId, AppLovinSdk.getInstance(activity)))
                .preload(new AppLovinEmptyLoadListener());
        loadBackup(activity, backupAds, backupRewardedId);
    }

    public static void loadAppLovinMRewarded(Activity activity, String backupAds, String mainRewardedId, String backupRewardedId) {
        (maxRewardedAd = MaxRewardedAd.getInstance(mainRewardedId, activity)).loadAd();
        maxRewardedAd.setListener(new AppLovinMaxRewardedListener());
        loadBackup(activity, backupAds, backupRewardedId);
    }

    static void loadBackup(Activity activity, String backupAds, String backupRewardedId) {
        // GOOGLE-ADS and ADMOB share one path and the same no-keyword request. APPLOVIN-D,
        // APPLOVIN-M and FACEBOOK have no case, so nothing loads for them here. For the AppLovin
        // names, showBackup then uses whatever the main AppLovin loader last stored, and for
        // FACEBOOK it shows nothing.
        switch (backupAds) {
            case "GOOGLE-ADS":
            case "ADMOB":
                RewardedAd.load(activity, backupRewardedId, AdRequestFactory.createAdRequest(), new RewardedAdLoader());
                break;
            case "IRON":
                // Only a listener is registered; no rewarded load call is made here.
                IronSource.setRewardedVideoListener(new IronSourceRewardedListener());
                break;
            case "MOPUB":
                MoPubRewardedAds.loadRewardedAd(backupRewardedId);
                break;
            case "UNITY":
                UnityAds.addListener(new UnityAdsEmptyListener());
                break;
            case "STARTAPP":
                (startAppRewardedAd = new StartAppAd(activity)).setVideoListener(new StartAppVideoListener());
                // Loads in REWARDED_VIDEO mode after the video listener has been attached to the
                // same instance.
                startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdEventListener());
                break;
            default:
                break;
        }
    }

    public static void showBackup(Activity activity, String backupAds, String backupRewardedId) {
        // A null backupAds throws NullPointerException from the string switch.
        switch (backupAds) {
            case "GOOGLE-ADS":
            case "ADMOB":
                if (rewardedAd != null) {
                    // The reward callback is empty, so no reward is granted through this path.
                    rewardedAd.show(activity, rewardItem -> { });
                }
                break;
            case "IRON":
                // Shown without a readiness check, using backupRewardedId as the placement name.
                IronSource.showRewardedVideo(backupRewardedId);
                break;
            case "MOPUB":
                if (MoPubRewardedAds.hasRewardedAd(backupRewardedId)) {
                    MoPubRewardedAds.showRewardedAd(backupRewardedId);
                }
                break;
            case "UNITY":
                if (UnityAds.isReady(backupRewardedId)) {
                    UnityAds.show(activity, backupRewardedId);
                }
                break;
            case "APPLOVIN-D":
                // Requires both a created object and a finished preload.
                if (appLovinIncentivized != null && appLovinIncentivized.isAdReadyToDisplay()) {
                    appLovinIncentivized.show(activity);
                }
                break;
            case "APPLOVIN-M":
                if (maxRewardedAd != null && maxRewardedAd.isReady()) {
                    maxRewardedAd.showAd();
                }
                break;
            case "STARTAPP":
                if (startAppRewardedAd != null) {
                    startAppRewardedAd.showAd();
                }
                break;
            default:
                break;
        }
    }
}
