package ads;

import android.util.Log;

import com.mopub.common.SdkInitializationListener;

// Nothing waits for MoPub to start; ads load on their own calls
public class MoPubInitListener implements SdkInitializationListener {
    @Override
    public void onInitializationFinished() {
        Log.d("MoPub", "SDK initialized");
    }
}
