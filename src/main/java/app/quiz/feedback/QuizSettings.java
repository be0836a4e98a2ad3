package app.quiz.feedback;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Uses the "setting_quiz_pref" file, separate from AppSettings' "settings" file.
 * AppSettings.setSoundEnabled therefore does not change what isSoundEnabled returns.
 */
public class QuizSettings {
    // Constants for preferences
    private static final String SETTING_PREFS_NAME = "setting_quiz_pref";
    private static final String SOUND_PREF_KEY = "sound_enable_disable";
    private static final String VIBRATE_PREF_KEY = "vibrate_status";

    // Method to check if sound is enabled
    public static boolean isSoundEnabled(Context context) {
        // Any failure falls back to enabled, the same as the missing-key default.
        try {
            SharedPreferences preferences = context.getSharedPreferences(SETTING_PREFS_NAME, Context.MODE_PRIVATE);
            return preferences.getBoolean(SOUND_PREF_KEY, true); // default is true
        } catch (Exception e) {
            e.printStackTrace();
            return true; // default sound status in case of failure
        }
    }

    // Method to check if vibration is enabled
    public static boolean isVibrateEnabled(Context context) {

        try {
            SharedPreferences preferences = context.getSharedPreferences(SETTING_PREFS_NAME, Context.MODE_PRIVATE);
            return preferences.getBoolean(VIBRATE_PREF_KEY, true); // default is true
        } catch (Exception e) {
            e.printStackTrace();
            return true; // default vibration status in case of failure
        }
    }
}
