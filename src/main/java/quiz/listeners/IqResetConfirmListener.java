package quiz.listeners;

import android.app.Dialog;
import android.view.View;

import com.evsania.psikotesoffline.activities.IqActivity;

/**
 * Same effect as IqResetClickListener: reset the IQ quiz, then close the dialog.
 */
public class IqResetConfirmListener implements View.OnClickListener {
    public final IqActivity activity;
    public final Dialog dialog;

    public IqResetConfirmListener(IqActivity iqActivity, Dialog dialog) {
        this.activity = iqActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        IqActivity.resetQuiz(activity);
        this.dialog.dismiss();
    }
}
