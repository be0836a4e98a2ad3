/*
 * Robolectric tests of the settings screen. The sound and vibrate switches start from booleans in
 * the settings preferences. A tap on either row flips its switch and stores the new value under
 * that flag's own key. The about row opens a dialog, and the up arrow finishes the activity.
 */
package com.evsania.psikotesoffline.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.TextView;

import com.evsania.psikotesoffline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingsTest {

    /**
     * Opens the preferences file the screen uses, so tests can seed it before start-up and read it
     * back after taps.
     */
    private SharedPreferences stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
    }

    @Test
    public void switchesStartFromStoredValues() {
        // commit() writes synchronously, so the values are stored before setup lets the activity
        // read them.
        stored().edit().putBoolean("sound", false).putBoolean("vibrate", true).commit();
        ActivitySettings activity = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        assertFalse(activity.switchSound.isChecked());
        assertTrue(activity.switchVibrate.isChecked());
    }

    @Test
    public void rowsAndSwitchesStoreEachFlagInItsOwnKey() {
        ActivitySettings activity = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        // With nothing stored, the vibrate switch starts on. One tap turns it off and stores
        // false, while the sound key stays absent.
        activity.findViewById(R.id.btn_switch_vibrate).performClick();
        assertFalse(stored().getBoolean("vibrate", true));
        assertFalse(stored().contains("sound"));
        assertFalse(activity.switchVibrate.isChecked());

        activity.findViewById(R.id.btn_switch_sound).performClick();
        assertFalse(stored().getBoolean("sound", true));
        assertFalse(stored().getBoolean("vibrate", true));

        // setChecked alone also stores the value, so the switches' change listeners write
        // preferences, not only the row taps.
        activity.switchVibrate.setChecked(true);
        activity.switchSound.setChecked(true);
        assertTrue(stored().getBoolean("vibrate", false));
        assertTrue(stored().getBoolean("sound", false));
    }

    @Test
    public void aboutShowsVersionAndUpArrowCloses() {
        ActivityController<ActivitySettings> controller = Robolectric.buildActivity(ActivitySettings.class).setup();
        ActivitySettings activity = controller.get();
        assertEquals("Setting", activity.getSupportActionBar().getTitle());
        activity.findViewById(R.id.btn_about).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Version 1.0", ((TextView) dialog.findViewById(R.id.txt_app_version)).getText().toString());

        // android.R.id.home is the up arrow's id; handling it returns true and finishes the
        // screen.
        MenuItem up = new RoboMenuItem(android.R.id.home);
        assertTrue(activity.onOptionsItemSelected(up));
        assertTrue(activity.isFinishing());
    }
}
