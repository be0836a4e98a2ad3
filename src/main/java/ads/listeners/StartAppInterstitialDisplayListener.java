/*
 * StartApp display callback for an interstitial. Only the failed-display event acts: it passes the
 * activity, the backup network name and the backup unit id, all captured by the constructor, to
 * InterstitialAdHolder.showBackup. The hidden, displayed and clicked events are left empty.
 */
package ads.listeners;

import android.app.Activity;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * A StartApp interstitial that is not displayed gives way to the backup network's interstitial.
 */
public class StartAppInterstitialDisplayListener implements AdDisplayListener {
    public final String backupAds;
    public final String mainId;
    public final Activity activity;
    public final String backupId;

    public StartAppInterstitialDisplayListener(String backupAds, String mainId, Activity activity, String backupId) {
        this.backupAds = backupAds;
        this.mainId = mainId;
        this.activity = activity;
        this.backupId = backupId;
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // The Ad argument is not read, so the choice of backup rests only on the values given to
        // the constructor.
        InterstitialAdHolder.showBackup(activity, backupAds, backupId);
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }
}
