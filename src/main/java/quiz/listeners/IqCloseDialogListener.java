package quiz.listeners;

import android.app.Dialog;
import android.view.View;

import com.evsania.psikotesoffline.activities.IqActivity;

/**
 * A dialog button that closes the dialog and leaves the IQ screen.
 */
public class IqCloseDialogListener implements View.OnClickListener {
    public final IqActivity activity;
    public final Dialog dialog;

    public IqCloseDialogListener(IqActivity iqActivity, Dialog dialog) {
        this.activity = iqActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before finish keeps the dialog from outliving its activity's window.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
