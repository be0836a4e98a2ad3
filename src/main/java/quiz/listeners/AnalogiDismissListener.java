package quiz.listeners;

import android.content.DialogInterface;

import com.evsania.psikotesoffline.activities.AnalogiActivity;

/**
 * Shared stateless instance. Whichever button index arrives, a click only dismisses the dialog.
 */
public final class AnalogiDismissListener implements DialogInterface.OnClickListener {
    public static final AnalogiDismissListener instance = new AnalogiDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int value = AnalogiActivity.START_VALUE;
        dialogInterface.dismiss();
    }
}
