/*
 * Dialog button for the IQ screen that resets the quiz through IqActivity's static resetQuiz and
 * then dismisses the dialog.
 */
package quiz.listeners;

import android.app.Dialog;
import android.view.View;

import com.evsania.psikotesoffline.activities.IqActivity;

public class IqResetClickListener implements View.OnClickListener {
    public final IqActivity activity;
    public final Dialog dialog;

    public IqResetClickListener(IqActivity iqActivity, Dialog dialog) {
        this.activity = iqActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The reset runs before dismissal, so the dialog is still showing while the quiz state
        // changes.
        IqActivity.resetQuiz(activity);
        this.dialog.dismiss();
    }
}
