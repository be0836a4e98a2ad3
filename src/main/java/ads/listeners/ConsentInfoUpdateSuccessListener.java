package ads.listeners;

import android.app.Activity;

import z6.z0_2;

/**
 * Loads the consent form once the consent information is up to date and a form is available.
 */
public class ConsentInfoUpdateSuccessListener implements z0_2.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;

    public ConsentInfoUpdateSuccessListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (ConsentHolder.consentInformation.isConsentFormAvailable()) {
            ConsentFormShower.show(activity);
        }
    }
}
