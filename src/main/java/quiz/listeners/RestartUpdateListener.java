/*
 * Each click makes a single call on MainActivity's appUpdateManager, and the view argument is
 * ignored.
 */
package quiz.listeners;

import android.view.View;

import com.evsania.psikotesoffline.activities.MainActivity;

public class RestartUpdateListener implements View.OnClickListener {
    public final MainActivity activity;

    public RestartUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.appUpdateManager.a();
    }
}
