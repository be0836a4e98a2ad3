package q4;

// Stand-in for AppLovin's core SDK object (shrunk name): settings (their defaults unless set), stored values, stats.

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h_2 {
    public static Context e0;
    public com.applovin.impl.sdk.g_2 l = new com.applovin.impl.sdk.g_2();
    public t4.f_2 r;
    public final Map<t4.c_2<?>, Object> settings = new HashMap<>();
    public final Stats p = new Stats();
    public final Events D = new Events();
    public boolean enabled = true;

    public h_2(Context context) {
        e0 = context;
        r = new t4.f_2(t4.f_2.a(context));
    }

    public static class Stats {
        public final List<u4.g_2> counted = new ArrayList<>();

        public void a(u4.g_2 stat) {
            counted.add(stat);
        }
    }

    public static class Events {
        public final List<Bundle> sent = new ArrayList<>();

        public void c(Bundle bundle, String type) {
            bundle.putString("type", type);
            sent.add(bundle);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T b(t4.c_2<T> key) {
        return settings.containsKey(key) ? (T) settings.get(key) : key.defaultValue;
    }

    public <T> T c(t4.e_2<T> key) {
        return t4.f_2.b(key.a, null, key.b, r.a);
    }

    // A comma-separated setting as a list
    public List<String> l(t4.c_2<String> key) {
        String value = b(key);
        return value.isEmpty() ? new ArrayList<>() : Arrays.asList(value.split(","));
    }

    public void n(t4.e_2<?> key) {
        r.a.edit().remove(key.a).apply();
    }

    public boolean o() {
        return enabled;
    }
}
