package quiz.listeners;

import network.Response;

import com.evsania.psikotesoffline.activities.SplashActivity;

/** Error listener bound to a SplashActivity. */
public class SplashErrorCallback implements Response.ErrorListener {
    /**
     * No method is overridden here, so errors reach only the interface's default methods.
     */
    public final SplashActivity activity;

    public SplashErrorCallback(SplashActivity activity) {
        this.activity = activity;
    }

}
