/*
 * Logs one debug line per mediation adapter, with its name, state and description, once Google
 * Mobile Ads finishes starting. AppLovinAdsLoader passes it when the backup network is Google Ads
 * or AdMob.
 */
package ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public class AdapterStatusLogger implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        for (Map.Entry<String, AdapterStatus> entry : initializationStatus.getAdapterStatusMap().entrySet()) {
            AdapterStatus status = entry.getValue();
            Log.d("MobileAds", "Adapter " + entry.getKey() + ": " + status.getInitializationState() + ", " + status.getDescription());
        }
    }
}
