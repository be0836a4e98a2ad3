package ads.listeners;

import android.app.Activity;

import consent.ConsentPrompt;
import consentsdk.ConsentCallbackWrapper;

/**
 * The consent form's load-success listener: keeps the form and shows it while consent is required.
 */
public final class ConsentFormLoadListener implements ConsentCallbackWrapper.LoadSuccessListener {
    public final Activity activity;

    public ConsentFormLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(ConsentPrompt form) {
        ConsentFormShower.consentForm = form;
        // 2 = REQUIRED
        if (ConsentHolder.consentInformation.getConsentStatus() == 2) {
            form.show(activity, new ConsentFormStarter(activity));
        }
    }
}
