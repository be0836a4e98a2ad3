package quiz.listeners;

import q8.c_2;
import f8.a_2;

import com.evsania.psikotesoffline.activities.MainActivity;

/**
 * Reacts to a successful result by showing the update snackbar for one status value.
 */
public class MainResultCallback implements c_2 {
    public final MainActivity activity;

    public MainResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // result must be the update info or the cast throws. Only an install status of exactly 11
        // (downloaded) shows the snackbar; any other status is ignored.
        if (((a_2) result).installStatus() == 11) {
            MainActivity.showUpdateSnackbar(this.activity);
        }
    }
}
