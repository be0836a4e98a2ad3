package f8;

// Stand-in for Play Core's AppUpdateManager (shrunk name): keeps the listener, the store's offer and the calls made.

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class b_2 {
    public a_2 offer = new a_2();
    public j8.a_2 listener;
    public boolean completeRequested;

    // completeUpdate: on a device Play installs the downloaded update and restarts the app.
    public q8.m_2 a() {
        completeRequested = true;
        return q8.f_2.a(null);
    }

    // getAppUpdateInfo
    public q8.m_2 b() {
        return q8.f_2.a(offer);
    }

    // registerListener
    public void d(j8.a_2 installStateListener) {
        listener = installStateListener;
    }

    // Starts the store's update screen for a result, as Play does, when the offer allows this type.
    public boolean startUpdateFlowForResult(a_2 info, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (info.updateAvailability() != 2 || !info.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        activity.startActivityForResult(new Intent("com.google.android.play.core.UPDATE")
                .putExtra("appUpdateType", appUpdateType), requestCode);
        return true;
    }
}
