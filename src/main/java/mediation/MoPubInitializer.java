/*
 * Starts MoPub SDK initialization for the activity with the given configuration, reporting
 * completion to a new MoPubInitListener.
 */
package mediation;

import android.app.Activity;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import ads.MoPubInitListener;

public class MoPubInitializer {
    public static void initialize(Activity activity, SdkConfiguration configuration) {
        MoPub.initializeSdk(activity, configuration, new MoPubInitListener());
    }
}
