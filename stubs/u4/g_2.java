package u4;

// Stand-in for AppLovin's stat keys (shrunk name).
public class g_2 {
    public static final g_2 h = new g_2("cached_file_expired");
    public static final g_2 i = new g_2("cache_dropped");

    public final String name;

    public g_2(String name) {
        this.name = name;
    }
}
