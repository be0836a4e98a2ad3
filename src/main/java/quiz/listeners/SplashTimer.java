/*
 * A countdown that opens MainActivity when it runs out; ticks do nothing, so only the total
 * duration given to the constructor matters.
 */
package quiz.listeners;

import android.content.Intent;
import android.os.CountDownTimer;

import com.evsania.psikotesoffline.activities.MainActivity;
import com.evsania.psikotesoffline.activities.SplashActivity;

public class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        this.activity.startActivity(intent);
        // Finishing the splash screen keeps Back on the home screen from returning to it.
        this.activity.finish();
    }
}
