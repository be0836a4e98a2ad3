package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public final class j1_2 {
    public static void a(Context context, int colorRes, View view) {
        view.setBackgroundColor(context.getResources().getColor(colorRes));
    }
}
