package quiz.listeners;

import android.content.DialogInterface;

import com.evsania.psikotesoffline.activities.BlindActivity;

/**
 * Shared stateless instance. Whichever button index arrives, a click only dismisses the dialog.
 */
public final class BlindDismissListener implements DialogInterface.OnClickListener {
    public static final BlindDismissListener instance = new BlindDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int value = BlindActivity.ZERO;
        dialogInterface.dismiss();
    }
}
