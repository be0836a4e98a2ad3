/*
 * Builds a banner view for the requested network, places it in the RelativeLayout and loads it.
 * Each public load method passes a Runnable that calls loadBackup with the backup network name and
 * unit. Every banner goes in through put and leaves on failure through failed, which then runs
 * that Runnable. Backup banners receive NO_BACKUP, so at most two networks are tried per call. For
 * example, with loadAdmobBanner and backupAds "UNITY", a failing AdView is removed and unityBanner
 * adds a 320 by 50 BannerView in its place.
 */
package ads.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.ads.AdRequestFactory;

/**
 * Puts the main network's banner for the main unit into the container; when it fails to load, the banner of the backup
 * network named by backupAds takes its place with the backup unit. A failed backup leaves the container empty.
 */
public class BannerAdLoader {
    /**
     * Fallback for backup banners: it does nothing, which ends the chain after the second network.
     */
    static final Runnable NO_BACKUP = () -> { };

    public static void loadGoogleAdsBanner(Activity activity, RelativeLayout container, String backupAds, String mainBannerUnit, String backupBannerUnit) {
        // Google Ad Manager uses a default request with no targeting. The lambda captures the
        // backup arguments and runs only if the main banner reports a load failure.
        googleBanner(activity, container, mainBannerUnit, new AdManagerAdRequest.Builder().build(), () -> loadBackup(activity, container, backupAds, backupBannerUnit));
    }

    public static void loadAdmobBanner(Activity activity, RelativeLayout container, String backupAds, String mainBannerUnit, String backupBannerUnit,
                                       String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        // Only the main AdMob banner carries the five keywords; an AdMob backup built by
        // loadBackup uses the no-argument request.
        googleBanner(activity, container, mainBannerUnit, AdRequestFactory.createAdRequest(keyword1, keyword2, keyword3, keyword4, keyword5),
                () -> loadBackup(activity, container, backupAds, backupBannerUnit));
    }

    public static void loadFacebookBanner(Activity activity, RelativeLayout container, String backupAds, String mainBannerUnit, String backupBannerUnit) {
        facebookBanner(activity, container, mainBannerUnit, () -> loadBackup(activity, container, backupAds, backupBannerUnit));
    }

    // StartApp banners need no unit
    public static void loadStartAppBanner(Activity activity, RelativeLayout container, String backupAds, String backupBannerUnit) {
        // backupBannerUnit is still passed on because the backup network may need one.
        startAppBanner(activity, container, () -> loadBackup(activity, container, backupAds, backupBannerUnit));
    }

    public static void loadAppLovinMaxBanner(Activity activity, RelativeLayout container, String backupAds, String mainBannerUnit, String backupBannerUnit) {
        maxBanner(activity, container, mainBannerUnit, () -> loadBackup(activity, container, backupAds, backupBannerUnit));
    }

    public static void loadAppLovinDiscoveryBanner(Activity activity, RelativeLayout container, String backupAds, String mainBannerUnit, String backupBannerUnit) {
        appLovinBanner(activity, container, mainBannerUnit, () -> loadBackup(activity, container, backupAds, backupBannerUnit));
    }

    public static void loadUnityBanner(Activity activity, RelativeLayout container, String backupAds, String mainBannerUnit, String backupBannerUnit) {
        unityBanner(activity, container, mainBannerUnit, () -> loadBackup(activity, container, backupAds, backupBannerUnit));
    }

    public static void loadIronSourceBanner(Activity activity, RelativeLayout container, String backupAds, String mainBannerUnit, String backupBannerUnit) {
        ironSourceBanner(activity, container, mainBannerUnit, () -> loadBackup(activity, container, backupAds, backupBannerUnit));
    }

    public static void loadMopubBanner(Activity activity, RelativeLayout container, String backupAds, String mainBannerUnit, String backupBannerUnit) {
        mopubBanner(activity, container, mainBannerUnit, () -> loadBackup(activity, container, backupAds, backupBannerUnit));
    }

    /**
     * backupAds must be non-null, since switching on a null string throws NullPointerException,
     * though it is read only when the main banner fails. An unmatched name loads nothing, so the
     * container keeps whatever failed left in it.
     */
    static void loadBackup(Activity activity, RelativeLayout container, String backupAds, String unit) {
        switch (backupAds) {
            case "GOOGLE-ADS":
                googleBanner(activity, container, unit, new AdManagerAdRequest.Builder().build(), NO_BACKUP);
                break;
            case "ADMOB":
                // The AdMob backup uses the argument-less request, so the main call's keywords are
                // not carried over.
                googleBanner(activity, container, unit, AdRequestFactory.createAdRequest(), NO_BACKUP);
                break;
            case "IRON":
                ironSourceBanner(activity, container, unit, NO_BACKUP);
                break;
            case "MOPUB":
                mopubBanner(activity, container, unit, NO_BACKUP);
                break;
            case "UNITY":
                unityBanner(activity, container, unit, NO_BACKUP);
                break;
            case "APPLOVIN-D":
                appLovinBanner(activity, container, unit, NO_BACKUP);
                break;
            case "APPLOVIN-M":
                maxBanner(activity, container, unit, NO_BACKUP);
                break;
            case "FACEBOOK":
                facebookBanner(activity, container, unit, NO_BACKUP);
                break;
            case "STARTAPP":
                // There is no unit here, because the StartApp banner takes none.
                startAppBanner(activity, container, NO_BACKUP);
                break;
            default:
                break;
        }
    }

    // A failed banner leaves the container before the backup goes in
    static void put(RelativeLayout container, View banner) {
        // Clearing first keeps exactly one banner in the container, replacing any banner from an
        // earlier call.
        container.removeAllViews();
        container.addView(banner);
    }

    static void failed(RelativeLayout container, View banner, Runnable onFailure) {
        // Removes only the banner passed in, so if a later call has already replaced it, the newer
        // banner stays; removing a view that is not a child does nothing.
        container.removeView(banner);
        onFailure.run();
    }

    static void googleBanner(Activity activity, RelativeLayout container, String unit, AdRequest request, Runnable onFailure) {
        AdView banner = new AdView(activity);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(unit);
        // The view is placed before loading, so the container already holds it while the request
        // runs.
        put(container, banner);
        // The listener is set before loadAd, so a quick failure still reaches failed.
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                failed(container, banner, onFailure);
            }
        });
        banner.loadAd(request);
    }

    static void facebookBanner(Activity activity, RelativeLayout container, String unit, Runnable onFailure) {
        // Audience Network takes the placement at construction and uses its 50 dp high banner
        // size.
        com.facebook.ads.AdView banner = new com.facebook.ads.AdView(activity, unit, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        put(container, banner);
        banner.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                failed(container, banner, onFailure);
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
        });
        banner.loadAd();
    }

    static void startAppBanner(Activity activity, RelativeLayout container, Runnable onFailure) {
        // The StartApp listener must be passed to the constructor, so it is built before the view
        // exists. On failure it removes the view the callback supplies rather than a captured
        // reference.
        Banner banner = new Banner(activity, new com.startapp.sdk.ads.banner.BannerListener() {
            @Override
            public void onReceiveAd(View view) {
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                failed(container, view, onFailure);
            }
        });
        put(container, banner);
        // Requests a 320 by 50 banner, the same size the Unity banner uses.
        banner.loadAd(320, 50);
    }

    static void maxBanner(Activity activity, RelativeLayout container, String unit, Runnable onFailure) {
        // MAX takes the ad unit in the constructor, so loadAd needs no argument.
        MaxAdView banner = new MaxAdView(unit, activity);
        put(container, banner);
        banner.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                failed(container, banner, onFailure);
            }
        });
        banner.loadAd();
    }

    static void appLovinBanner(Activity activity, RelativeLayout container, String unit, Runnable onFailure) {
        // Discovery banners take the zone in the constructor and load with loadNextAd.
        AppLovinAdView banner = new AppLovinAdView(AppLovinAdSize.BANNER, unit, activity);
        put(container, banner);
        banner.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                // The int error code is not inspected; any failure triggers the fallback.
                failed(container, banner, onFailure);
            }
        });
        banner.loadNextAd();
    }

    static void unityBanner(Activity activity, RelativeLayout container, String unit, Runnable onFailure) {
        BannerView banner = new BannerView(activity, unit, new UnityBannerSize(320, 50));
        put(container, banner);
        banner.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
                // Removes the captured banner, not the bannerView argument.
                failed(container, banner, onFailure);
            }
        });
        banner.load();
    }

    static void ironSourceBanner(Activity activity, RelativeLayout container, String unit, Runnable onFailure) {
        // IronSource creates the banner layout itself; the unit is given later to loadBanner as
        // the placement name.
        IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        put(container, banner);
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                failed(container, banner, onFailure);
            }
        });
        IronSource.loadBanner(banner, unit);
    }

    static void mopubBanner(Activity activity, RelativeLayout container, String unit, Runnable onFailure) {
        MoPubView banner = new MoPubView(activity);
        // The unit id must be set before put and loadAd, because loadAd takes no unit.
        banner.setAdUnitId(unit);
        put(container, banner);
        banner.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView view) {
            }

            @Override
            public void onBannerFailed(MoPubView view, MoPubErrorCode errorCode) {
                failed(container, banner, onFailure);
            }
        });
        banner.loadAd();
    }
}
