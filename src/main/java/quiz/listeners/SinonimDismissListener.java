package quiz.listeners;

import android.content.DialogInterface;

import com.evsania.psikotesoffline.activities.SinonimActivity;

/**
 * Shared stateless instance. Whichever button index arrives, a click only dismisses the dialog.
 */
public final class SinonimDismissListener implements DialogInterface.OnClickListener {
    public static final SinonimDismissListener instance = new SinonimDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int value = SinonimActivity.ZERO;
        dialogInterface.dismiss();
    }
}
