/*
 * Writes a debug log line made of the prefix followed by the number.
 */
package logging;

import android.util.Log;

public class UpdateLogger {
    public static void log(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }
}
