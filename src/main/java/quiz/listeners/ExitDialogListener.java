package quiz.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * "Keluar" in a quiz screen's exit confirmation: closes the screen.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity activity;

    public ExitDialogListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
