package w6;

// Stand-in for Google UMP's consent info update request (shrunk name). No consent server: the update succeeds, an
// undecided user needs consent and the form is available.

import android.app.Activity;

import z6.c1_2;
import z6.z0_2;

public class fr implements Runnable {
    public final c1_2 manager;
    public final Activity activity;
    public final r8.c_2 parameters;
    public final z0_2.OnConsentInfoUpdateSuccessListener success;
    public final z0_2.OnConsentInfoUpdateFailureListener failure;

    public fr(c1_2 manager, Activity activity, r8.c_2 parameters, z0_2.OnConsentInfoUpdateSuccessListener success,
              z0_2.OnConsentInfoUpdateFailureListener failure) {
        this.manager = manager;
        this.activity = activity;
        this.parameters = parameters;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        if (manager.consentStatus == 0) {
            manager.consentStatus = 2;
        }
        manager.formAvailable = true;
        success.onConsentInfoUpdateSuccess();
    }
}
