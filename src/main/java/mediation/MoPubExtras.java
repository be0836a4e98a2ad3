/*
 * Returns a new mutable one-entry map, the type MoPubConfigFactory.build takes as configuration.
 */
package mediation;

import java.util.HashMap;

public class MoPubExtras {
    public static HashMap<String, String> create(String key, String value) {
        HashMap<String, String> extras = new HashMap<>();
        extras.put(key, value);
        return extras;
    }
}
