/*
 * Adapts a consent show callback into a call that builds and loads the consent form for the stored
 * activity; the result passed to onShow is ignored.
 */
package ads.listeners;

import android.app.Activity;
import consent.ConsentFormCallbacks;
import results.LoadResult;

public final class ConsentFormStarter implements ConsentFormCallbacks.ShowCallback {
    public final Activity activity;

    public ConsentFormStarter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(LoadResult result) {
        ConsentFormShower.show(this.activity);
    }
}
