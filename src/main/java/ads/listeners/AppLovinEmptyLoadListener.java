/*
 * Receives AppLovin ad load results and ignores both outcomes: neither a received ad nor an error
 * code has any effect.
 */
package ads.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public final class AppLovinEmptyLoadListener implements AppLovinAdLoadListener {
    public void adReceived(AppLovinAd appLovinAd) {
    }

    public void failedToReceiveAd(int errorCode) {
    }
}
