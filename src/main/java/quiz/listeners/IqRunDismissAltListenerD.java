package quiz.listeners;

import android.app.Dialog;
import android.view.View;

import com.evsania.psikotesoffline.activities.IqActivity;

/**
 * Restarts the IQ quiz from the repeat dialog and then closes that dialog.
 */
public class IqRunDismissAltListenerD implements View.OnClickListener {
    public final IqActivity activity;
    public final Dialog dialog;

    public IqRunDismissAltListenerD(IqActivity iqActivity, Dialog repeatDialog) {
        this.activity = iqActivity;
        this.dialog = repeatDialog;
    }

    @Override
    public void onClick(View v) {
        // The reset happens before dismiss, so the restarted quiz is ready when the dialog goes
        // away.
        IqActivity.resetQuiz(this.activity);
        this.dialog.dismiss();
    }
}
