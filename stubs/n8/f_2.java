package n8;

// Stand-in for Play Core's review service (shrunk name); connected to the store by default.

import android.content.Context;

public class f_2 {
    public static final q4.c_2 c = new q4.c_2("ReviewService");
    public e_2 a = new e_2();
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
    }
}
