/*
 * Gives the current wall-clock time in milliseconds since the Unix epoch.
 */
package ads.listeners;

import java.util.Date;

public final class Clock {
    public static long now() {
        return new Date().getTime();
    }
}
