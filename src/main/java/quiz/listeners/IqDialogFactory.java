/*
 * Builds a Dialog on the given IqActivity but does not show it; the window feature is requested
 * before setContentView, which Android requires.
 */
package quiz.listeners;

import android.app.Dialog;

import com.evsania.psikotesoffline.activities.IqActivity;

public final class IqDialogFactory {

    public static Dialog createDialog(IqActivity activity, int featureFlag, int layoutRes) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(featureFlag);
        dialog.setContentView(layoutRes);
        return dialog;
    }
}
