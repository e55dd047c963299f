/*
 * Shows the settings by inflating activity_settings through data binding, after the Hilt base
 * class has injected the activity in super.onCreate.
 */
package ca.sybera.android.poetassistant.settings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ca.sybera.android.poetassistant.R;

/**
 * The settings screen: activity_settings holds the GeneralPreferenceFragment.
 */
public class SettingsActivity extends Hilt_SettingsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_settings);
    }
}
