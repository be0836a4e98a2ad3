package quiz.listeners;

import callbacks.ResultCallback2;
import results.ResultResponse;

import com.evsania.psikotesoffline.activities.MainActivity;

/**
 * Reacts to a successful result by showing the update snackbar for one status value.
 */
public class MainResultCallback implements ResultCallback2 {
    public final MainActivity activity;

    public MainResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // result must be a ResultResponse or the cast throws. Only a status of exactly 11 shows
        // the snackbar; any other status is ignored.
        if (((ResultResponse) result).status == 11) {
            MainActivity.showUpdateSnackbar(this.activity);
        }
    }
}
