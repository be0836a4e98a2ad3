/*
 * Keeps the activity given at construction in a public final field, for consent prompt code that
 * asks for an activity.
 */
package ads.listeners;

import android.app.Activity;
import consent.ConsentPrompt;

public final class ActivityHolderCallback implements ConsentPrompt.ActivityAware {
    public final Activity activity;

    public ActivityHolderCallback(Activity activity) {
        this.activity = activity;
    }

}
