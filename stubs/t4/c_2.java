/*
 * Each key pairs a setting name with a fixed default value.
 */
package t4;

// Stand-in for AppLovin's settings key (shrunk name), with its default value.
public class c_2<T> {
    public static final c_2<Boolean> q2 = new c_2<>("upgrade_http_to_https", false);
    public static final c_2<Boolean> C0 = new c_2<>("cache_enabled", true);
    public static final c_2<Boolean> V2 = new c_2<>("persist_user_id", true);
    public static final c_2<Integer> o2 = new c_2<>("connect_timeout_ms", 10000);
    public static final c_2<Integer> p2 = new c_2<>("read_timeout_ms", 10000);
    public static final c_2<Integer> E0 = new c_2<>("cache_max_size_mb", -1);
    public static final c_2<Long> D0 = new c_2<>("cache_file_ttl_seconds", -1L);
    public static final c_2<String> f = new c_2<>("applovin_random_token", "");
    public static final c_2<String> I0 = new c_2<>("cache_files_to_keep", "");

    public final String name;
    public final T defaultValue;

    public c_2(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
