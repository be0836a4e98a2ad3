/*
 * Keeps the sound and vibration switches in the private "settings" file, and both default to true.
 * Each setter reuses the one editor made in the constructor and saves asynchronously with apply().
 */
package app.quiz.feedback;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSettings {
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public AppSettings(Context context) {
        // Mode 0 is the value of Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("settings", 0);
        editor = prefs.edit();
    }

    public Boolean getSoundEnabled() {
        return prefs.getBoolean("sound", true);
    }

    public Boolean getVibrateEnabled() {
        return prefs.getBoolean("vibrate", true);
    }

    public void setSoundEnabled(Boolean isEnabled) {
        editor.putBoolean("sound", isEnabled);
        editor.apply();
    }

    public void setVibrateEnabled(Boolean isEnabled) {
        editor.putBoolean("vibrate", isEnabled);
        editor.apply();
    }
}
