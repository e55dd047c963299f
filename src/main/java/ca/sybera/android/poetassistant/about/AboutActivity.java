/*
 * Binds the about screen, fills in the installed version and wires each text row to an action.
 * Link rows open their URL string resource in a viewer. Licence rows open LicenseActivity with the
 * row's own text as the title and a file path under "licenses/".
 */
package ca.sybera.android.poetassistant.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.databinding.ActivityAboutBindingImpl;

/**
 * The app's version, its links, and a row for each licence.
 */
public class AboutActivity extends AppCompatActivity {
    public ActivityAboutBindingImpl mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        try {
            // Looks up the app's own package; the checked exception is rethrown unchecked, so the
            // activity crashes and does not show a blank version.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            mBinding.txtVersion.setText(getString(R.string.about_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        link(mBinding.tvSourceCode, R.string.url_source_code);
        link(mBinding.tvBugReport, R.string.url_bug_report);
        link(mBinding.tvRate, R.string.url_rate);
        link(mBinding.tvPrivacyPolicy, R.string.url_privacy_policy);
        license(mBinding.tvPoetAssistantLicense, "app.txt");
        license(mBinding.tvRhymerLicense, "rhymer.txt");
        license(mBinding.tvThesaurusLicense, "thesaurus.txt");
        license(mBinding.tvDictionaryLicense, "dictionary.txt");
        license(mBinding.tvGoogleNgramDatasetLicense, "google_ngram_dataset.txt");
        license(mBinding.tvSupportLibLicense, "support_lib.txt");
        license(mBinding.tvDaggerLicense, "dagger.txt");
        license(mBinding.tvKotlinLicense, "kotlin.txt");
        license(mBinding.tvPrefsLicense, "prefs.txt");
        license(mBinding.tvStemmerLicense, "stemmer.txt");
    }

    /**
     * url is a string resource id, read only when the row is clicked.
     */
    private void link(TextView view, int url) {
        view.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))));
            } catch (ActivityNotFoundException e) {
                // Nothing on the device opens the link (a "market:" link without a store).
            }
        });
    }

    private void license(TextView view, String fileName) {
        // The title is read from the row at click time, so it follows whatever text the row
        // displays; the file name is given the "licenses/" prefix.
        view.setOnClickListener(v -> startActivity(new Intent(this, LicenseActivity.class)
                .putExtra(LicenseActivity.EXTRA_TITLE, view.getText().toString())
                .putExtra(LicenseActivity.EXTRA_FILE_NAME, "licenses/" + fileName)));
    }
}
