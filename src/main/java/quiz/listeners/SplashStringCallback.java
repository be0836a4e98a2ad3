package quiz.listeners;

import android.content.Intent;

import com.android.volley.Response;

import com.evsania.psikotesoffline.activities.MainActivity;
import com.evsania.psikotesoffline.activities.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** String response listener bound to a SplashActivity. */
public class SplashStringCallback implements Response.Listener<String> {
    /**
     * The response is the flat config object; each key is stored under the same name in
     * "ads_setting", then the home screen opens.
     */
    public final SplashActivity activity;

    public static final String[] STRING_KEYS = {"status_ads", "select_main_ads", "select_backup_ads",
            "initialize_sdk", "initialize_sdk_backup_ads", "main_ads_intertitial", "main_ads_banner",
            "main_ads_reward", "backup_ads_intertitial", "backup_ads_banner", "backup_ads_reward",
            "high_paying_keyword_1", "high_paying_keyword_2", "high_paying_keyword_3",
            "high_paying_keyword_4", "high_paying_keyword_5", "redir_link", "update_msg",
            "min_update_msg", "redir_status", "redir_msg"};
    // Read with getInt, so they must be stored as ints.
    public static final String[] INT_KEYS = {"interval_intertitial", "ver_update", "min_update"};

    public SplashStringCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject config = new JSONObject(response);
            // A key the config lacks is stored empty, so no getter default (redir_link's "0")
            // outlives an online start.
            for (String key : STRING_KEYS) {
                this.activity.adsEditor.putString(key, config.optString(key, ""));
            }
            for (String key : INT_KEYS) {
                this.activity.adsEditor.putInt(key, config.optInt(key, 0));
            }
            this.activity.adsEditor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), MainActivity.class));
        this.activity.finish();
    }
}
