package f8;

// Stand-in for Play Core's AppUpdateManager (shrunk name): keeps the listener, the store's offer and the calls made;
// downloads an accepted flexible update.

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import app.install.InstallStateValue;

public class b_2 {
    public a_2 offer = new a_2();
    public j8.a_2 listener;
    public boolean completeRequested;

    // completeUpdate: on a device Play installs the downloaded update and restarts the app; with none downloaded it fails.
    public q8.m_2 a() {
        if (offer.installStatus != 11) {
            return q8.f_2.b(new IllegalStateException("No update has been downloaded"));
        }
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

    // unregisterListener
    public void e(j8.a_2 installStateListener) {
        if (listener == installStateListener) {
            listener = null;
        }
    }

    // Starts the store's update screen for a result, as Play does, when the offer allows this type (only FLEXIBLE
    // is); Play then downloads the update (status 11) and tells the registered listener on the main thread.
    public boolean startUpdateFlowForResult(a_2 info, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (info.updateAvailability() != 2 || !info.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        activity.startActivityForResult(new Intent("com.google.android.play.core.UPDATE")
                .putExtra("appUpdateType", appUpdateType), requestCode);
        String packageName = activity.getPackageName();
        new Handler(Looper.getMainLooper()).post(() -> {
            offer.installStatus = 11;
            if (listener != null) {
                listener.a(new InstallStateValue(11, 0, 0, 0, packageName));
            }
        });
        return true;
    }
}
