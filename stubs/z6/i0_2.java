package z6;

// Stand-in for Google UMP's UserMessagingPlatform entry (shrunk name): one ConsentInformation per process.

import android.content.Context;

public class i0_2 {
    public static i0_2 instance;
    public final z0_2 consentInformation = new z0_2();

    public static i0_2 a(Context context) {
        if (instance == null) {
            instance = new i0_2();
        }
        return instance;
    }

    public z0_2 b() {
        return consentInformation;
    }
}
