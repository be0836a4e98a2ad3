/*
 * Reads and writes single values in the private preferences file that a names.
 */
package t4;

// Stand-in for AppLovin's shared-preferences utility (shrunk name).

import android.content.Context;
import android.content.SharedPreferences;

public class f_2 {
    public SharedPreferences a;

    public f_2(SharedPreferences a) {
        this.a = a;
    }

    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences("com.applovin.sdk.shared", Context.MODE_PRIVATE);
    }

    public static <T> T b(String key, T defaultValue, Class<T> type, SharedPreferences prefs) {
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    // A null value removes the key; a null editor means one of its own, applied here.
    public static <T> void d(String key, T value, SharedPreferences prefs, SharedPreferences.Editor editor) {
        SharedPreferences.Editor edit = editor != null ? editor : prefs.edit();
        if (value == null) {
            edit.remove(key);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        } else {
            edit.putString(key, value.toString());
        }
        if (editor == null) {
            edit.apply();
        }
    }
}
