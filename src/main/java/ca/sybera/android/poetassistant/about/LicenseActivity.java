/*
 * Shows one licence: the title is taken straight from the intent's title extra, while the text is
 * loaded by LicenseViewModel from the intent's file-name extra. The text reaches the text view by
 * observing the view model's licenseText flow as LiveData, so updates stop with this activity's
 * lifecycle.
 */
package ca.sybera.android.poetassistant.about;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import ca.sybera.android.poetassistant.R;

/**
 * Shows one licence: its title, and its text as LicenseViewModel reads it.
 */
public class LicenseActivity extends Hilt_LicenseActivity {
    /**
     * Intent extra keys: callers put the licence's display title and asset file name under these.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FILE_NAME = "file_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);
        ((TextView) findViewById(R.id.license_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        TextView text = findViewById(R.id.license_text);
        LicenseViewModel viewModel = new ViewModelProvider(this).get(LicenseViewModel.class);
        // The observer is registered before loading, so the text view receives whatever
        // licenseText emits for this file while the activity is started.
        FlowLiveDataConversions.asLiveData(viewModel.licenseText).observe(this, text::setText);
        viewModel.loadLicenseText(getIntent().getStringExtra(EXTRA_FILE_NAME));
    }
}
