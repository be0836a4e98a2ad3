/*
 * Sets a dialog window's background colour and cancelability, then returns the view with the given
 * id, which exists only once content is set.
 */
package common;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

public final class DialogUtil {
    public static View setUpAndFindView(int color, Window window, Dialog dialog, boolean cancelable, int viewId) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.setCancelable(cancelable);
        return dialog.findViewById(viewId);
    }
}
