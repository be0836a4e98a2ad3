/*
 * Looks up a colour resource through the context and paints it as the view's background.
 */
package common;

import android.content.Context;
import android.view.View;

public final class ViewColors {
    public static void setBackgroundColorRes(Context context, int colorRes, View view) {
        view.setBackgroundColor(context.getResources().getColor(colorRes));
    }
}
