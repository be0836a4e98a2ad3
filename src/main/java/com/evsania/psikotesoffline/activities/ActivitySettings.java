/*
 * Shows a settings screen with sound and vibration switches, each starting from the value stored
 * in AppSettings. Every switch and row button gets a listener together with an index, 0 for sound,
 * 1 for vibration and 2 for the about button, and the index tells the shared listener class which
 * setting it handles. The toolbar's up arrow closes the screen.
 */
package com.evsania.psikotesoffline.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.quiz.feedback.AppSettings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evsania.psikotesoffline.R;

import quiz.listeners.SettingsCheckListener;
import quiz.listeners.SettingsClickListener;

public class ActivitySettings extends AppCompatActivity {

    public static final int INITIAL_INDEX = 0;
    public SwitchMaterial switchSound, switchVibrate;
    public AppSettings prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new AppSettings(this);
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Setting");
        }

        LinearLayout lay = findViewById(R.id.parent_view);

        switchSound = findViewById(R.id.switch_sound);
        // Each switch starts from the stored preference before its listener is attached.
        switchSound.setChecked(prefs.getSoundEnabled());
        switchSound.setOnCheckedChangeListener(new SettingsCheckListener(this, INITIAL_INDEX));


        switchVibrate = findViewById(R.id.switch_vibrate);
        switchVibrate.setChecked(prefs.getVibrateEnabled());
        switchVibrate.setOnCheckedChangeListener(new SettingsCheckListener(this, 1));


        findViewById(R.id.btn_switch_sound).setOnClickListener(new SettingsClickListener(this, INITIAL_INDEX));
        findViewById(R.id.btn_switch_vibrate).setOnClickListener(new SettingsClickListener(this,1));
        findViewById(R.id.btn_about).setOnClickListener(new SettingsClickListener(this,2));


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and closes this screen; other items
        // go to the default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
