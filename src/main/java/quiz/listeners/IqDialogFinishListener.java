package quiz.listeners;

import android.app.Dialog;
import android.view.View;

import com.evsania.psikotesoffline.activities.IqActivity;

/**
 * Closes its dialog and then ends the IQ activity.
 */
public class IqDialogFinishListener implements View.OnClickListener {
    public final IqActivity activity;
    public final Dialog dialog;

    public IqDialogFinishListener(IqActivity iqActivity, Dialog dialogFinish) {
        this.activity = iqActivity;
        this.dialog = dialogFinish;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed while the activity is still alive, before finish() runs.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
