package quiz.listeners;

import network.Response;

import com.evsania.psikotesoffline.activities.SplashActivity;

/** String response listener bound to a SplashActivity. */
public class SplashStringCallback implements Response.StringResponseListener<String> {
    /**
     * No method is overridden here, so responses reach only the interface's default methods.
     */
    public final SplashActivity activity;

    public SplashStringCallback(SplashActivity activity) {
        this.activity = activity;
    }

}
