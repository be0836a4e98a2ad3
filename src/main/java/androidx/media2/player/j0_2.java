package androidx.media2.player;

import android.app.Activity;

import ads.listeners.ConsentFormShower;
import ads.listeners.ConsentFormStarter;
import ads.listeners.ConsentHolder;
import consent.ConsentPrompt;
import consentsdk.ConsentCallbackWrapper;

/**
 * The consent form's load-success listener: keeps the form and shows it while consent is required.
 */
public final class j0_2 implements ConsentCallbackWrapper.LoadSuccessListener {
    public final Activity activity;

    public j0_2(Activity activity) {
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
