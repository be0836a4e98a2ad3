package t4;

// Stand-in for AppLovin's shared-preferences key (shrunk name): the key and its value type.
public class e_2<T> {
    public static final e_2<String> g = new e_2<>("com.applovin.sdk.user_id", String.class);
    public static final e_2<String> i = new e_2<>("com.applovin.sdk.identifier", String.class);
    public static final e_2<String> j = new e_2<>("com.applovin.sdk.applovin_random_token", String.class);
    public static final e_2<String> k = new e_2<>("com.applovin.sdk.device_test_group", String.class);

    public final String a;
    public final Class<T> b;

    public e_2(String a, Class<T> b) {
        this.a = a;
        this.b = b;
    }
}
