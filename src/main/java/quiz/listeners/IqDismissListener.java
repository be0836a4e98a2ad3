package quiz.listeners;

import android.content.DialogInterface;

import com.evsania.psikotesoffline.activities.IqActivity;

/**
 * Shared stateless instance. Whichever button index arrives, a click only dismisses the dialog.
 */
public final class IqDismissListener implements DialogInterface.OnClickListener {
    public static final IqDismissListener instance = new IqDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int value = IqActivity.INITIAL_VALUE;
        dialogInterface.dismiss();
    }
}
