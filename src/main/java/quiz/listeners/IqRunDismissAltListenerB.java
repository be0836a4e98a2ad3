package quiz.listeners;

import android.app.Dialog;
import android.view.View;

import com.evsania.psikotesoffline.activities.IqActivity;

/**
 * Restarts the IQ quiz from its finish dialog and then closes that dialog.
 */
public class IqRunDismissAltListenerB implements View.OnClickListener {
    public final IqActivity activity;
    public final Dialog dialog;

    public IqRunDismissAltListenerB(IqActivity iqActivity, Dialog finishDialog) {
        this.activity = iqActivity;
        this.dialog = finishDialog;
    }

    @Override
    public void onClick(View v) {
        // The reset happens before dismiss, so the restarted quiz is ready when the dialog goes
        // away.
        IqActivity.resetQuiz(this.activity);
        this.dialog.dismiss();
    }
}
