package f8;

// Stand-in for Play Core's update module (shrunk name): the context it serves.

import android.content.Context;

public class j_2 {
    public final Context context;
    public final int kind;

    public j_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
