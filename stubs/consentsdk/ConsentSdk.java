package consentsdk;

// Stand-in for Google UMP's internal component holder: one consent store per process.

import android.content.Context;

public class ConsentSdk {
    public static ConsentSdk instance;
    public final ConsentStore consentStore;

    public ConsentSdk(Context context) {
        consentStore = new ConsentStore(context);
    }

    public static ConsentSdk getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentSdk(context.getApplicationContext());
        }
        return instance;
    }

    public ConsentStore getConsentStore() {
        return consentStore;
    }
}
