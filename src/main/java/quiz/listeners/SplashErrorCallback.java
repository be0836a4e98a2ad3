package quiz.listeners;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.evsania.psikotesoffline.activities.MainActivity;
import com.evsania.psikotesoffline.activities.SplashActivity;

/** Error listener bound to a SplashActivity. */
public class SplashErrorCallback implements Response.ErrorListener {
    /**
     * A failed config request goes on to the home screen with the values stored before.
     */
    public final SplashActivity activity;

    public SplashErrorCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), MainActivity.class));
        this.activity.finish();
    }
}
