package quiz.listeners;

import android.app.Dialog;
import android.view.View;

import com.evsania.psikotesoffline.activities.IqActivity;

/**
 * Closes its dialog and then ends the IQ activity.
 */
public class IqCloseDialogListener2 implements View.OnClickListener {
    public final IqActivity activity;
    public final Dialog dialog;

    public IqCloseDialogListener2(IqActivity iqActivity, Dialog finishDialog) {
        this.activity = iqActivity;
        this.dialog = finishDialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed while the activity is still alive, before finish() runs.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
