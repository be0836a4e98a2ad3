package androidx.appcompat.widget;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

public final class i1_2 {
    public static View a(int color, Window window, Dialog dialog, boolean cancelable, int viewId) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.setCancelable(cancelable);
        return dialog.findViewById(viewId);
    }
}
