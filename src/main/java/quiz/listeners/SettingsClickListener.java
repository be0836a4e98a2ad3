/*
 * Handles taps on settings rows, with type fixed at construction. Types 0 and 1 flip the sound or
 * vibration preference and move the matching switch to the new state, and any other type shows an
 * About dialog. The switch state is read as the current value, so the stored preference follows
 * the switch rather than the other way round.
 */
package quiz.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evsania.psikotesoffline.R;
import com.evsania.psikotesoffline.activities.ActivitySettings;

import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final ActivitySettings activity;

    public SettingsClickListener(ActivitySettings activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // The stored flag is written before setChecked, so the saved value is already
                // updated when the switch changes.
                if (this.activity.switchSound.isChecked()) {
                    this.activity.prefs.setSoundEnabled(false);
                    this.activity.switchSound.setChecked(false);
                    return;
                } else {
                    this.activity.prefs.setSoundEnabled(true);
                    this.activity.switchSound.setChecked(true);
                    return;
                }
            case 1:
                if (this.activity.switchVibrate.isChecked()) {
                    this.activity.prefs.setVibrateEnabled(false);
                    this.activity.switchVibrate.setChecked(false);
                    return;
                } else {
                    this.activity.prefs.setVibrateEnabled(true);
                    this.activity.switchVibrate.setChecked(true);
                    return;
                }
            default:
                Objects.requireNonNull(this.activity);
                View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_about, null);
                ((TextView) dialogView.findViewById(R.id.txt_app_version)).setText("Version 1.0");
                new AlertDialog.Builder(this.activity)
                        .setView(dialogView)
                        .setPositiveButton("OK", DismissDialogListener.instance)
                        .show();
                return;
        }
    }
}
