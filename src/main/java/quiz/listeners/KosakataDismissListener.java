package quiz.listeners;

import android.content.DialogInterface;

import com.evsania.psikotesoffline.activities.KosakataActivity;

/**
 * Shared stateless instance. Whichever button index arrives, a click only dismisses the calling
 * dialog.
 */
public final class KosakataDismissListener implements DialogInterface.OnClickListener {
    public static final KosakataDismissListener instance = new KosakataDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int value = KosakataActivity.DEFAULT_SCORE;
        dialogInterface.dismiss();
    }
}
