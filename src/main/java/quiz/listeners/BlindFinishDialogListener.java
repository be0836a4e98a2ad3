/*
 * On click, dismisses the given dialog and then finishes the BlindActivity, so the dialog closes
 * before the screen that hosts it goes away.
 */
package quiz.listeners;

import android.app.Dialog;
import android.view.View;

import com.evsania.psikotesoffline.activities.BlindActivity;

public class BlindFinishDialogListener implements View.OnClickListener {
    public final BlindActivity activity;
    public final Dialog dialog;

    public BlindFinishDialogListener(BlindActivity blindActivity, Dialog finishDialog) {
        this.activity = blindActivity;
        this.dialog = finishDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
