package quiz.listeners;

import android.content.DialogInterface;

import com.evsania.psikotesoffline.activities.AntonimActivity;

/**
 * Shared stateless instance. Whichever button index arrives, a click only dismisses the dialog.
 */
public final class AntonimDismissListener implements DialogInterface.OnClickListener {
    public static final AntonimDismissListener instance = new AntonimDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int value = AntonimActivity.ZERO;
        dialogInterface.dismiss();
    }
}
