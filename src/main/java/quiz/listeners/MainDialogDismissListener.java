package quiz.listeners;

import android.content.DialogInterface;

import com.evsania.psikotesoffline.activities.MainActivity;

/**
 * Shared stateless instance. Whichever button index arrives, a click only dismisses the dialog.
 */
public final class MainDialogDismissListener implements DialogInterface.OnClickListener {
    public static final MainDialogDismissListener instance = new MainDialogDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int code = MainActivity.ZERO_CODE;
        dialogInterface.dismiss();
    }
}
