/*
 * Saves a settings switch as soon as it is toggled: type 0 stores the sound flag through
 * setSoundEnabled, and any other type stores vibration.
 */
package quiz.listeners;

import android.widget.CompoundButton;

import app.quiz.feedback.AppSettings;

import com.evsania.psikotesoffline.activities.ActivitySettings;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final ActivitySettings activity;

    public SettingsCheckListener(ActivitySettings activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (this.type) {
            case 0:
                this.activity.prefs.setSoundEnabled(checked);
                return;
            default:
                // Writes the "vibrate" key directly through the shared editor and applies it
                // asynchronously, instead of calling a setter as the sound branch does.
                AppSettings appSettings = this.activity.prefs;
                appSettings.editor.putBoolean("vibrate", checked);
                appSettings.editor.apply();
                return;
        }
    }
}
