package listeners;

import android.content.IntentSender;

import com.evsania.psikotesoffline.activities.MainActivity;

/**
 * Update info listener: an available update that may be installed flexibly starts its download
 * flow; the result comes back to MainActivity.onActivityResult under request code 17326. Only a
 * flexible update reaches install status 11 and the RESTART snackbar.
 */
public class MainUpdateListener implements q8.c_2 {
    public final MainActivity activity;

    public MainUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        f8.a_2 info = (f8.a_2) result;
        // 2: UPDATE_AVAILABLE, 0: FLEXIBLE
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(0)) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(info, 0, activity, 17326);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
