/*
 * Receives StartApp ad load events and ignores both the received and the failed case.
 */
package ads.listeners;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppAdEventListener implements AdEventListener {
    public void onFailedToReceiveAd(Ad ad) {
    }

    public void onReceiveAd(Ad ad) {
    }
}
