/*
 * Binds the about screen layout and gives typed access to its views. The static table maps each
 * view id to a slot in the array that mapBindings fills, and the constructor casts each slot to
 * its field. The layout has no variables or observed fields, so setVariable and onFieldChange
 * always return false and executeBindings only clears the dirty flag. mDirtyFlags is read and
 * written while synchronized on the instance. Its single flag 0x1 means a full refresh; it is set
 * at construction and by invalidateAll, and hasPendingBindings reports true until executeBindings
 * clears it.
 */
package ca.sybera.android.poetassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.sybera.android.poetassistant.R;

public final class ActivityAboutBindingImpl extends ViewDataBinding  {

    /**
     * Slot 0 is absent because the root layout occupies it; the ids run from 1 to 18, so the array
     * needs 19 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.about_content, 2);
        sViewsWithIds.put(R.id.txtVersion, 3);
        sViewsWithIds.put(R.id.tv_source_code, 4);
        sViewsWithIds.put(R.id.tv_bug_report, 5);
        sViewsWithIds.put(R.id.tv_rate, 6);
        sViewsWithIds.put(R.id.tv_legal, 7);
        sViewsWithIds.put(R.id.tv_privacy_policy, 8);
        sViewsWithIds.put(R.id.tv_poet_assistant_license, 9);
        sViewsWithIds.put(R.id.tv_rhymer_license, 10);
        sViewsWithIds.put(R.id.tv_thesaurus_license, 11);
        sViewsWithIds.put(R.id.tv_dictionary_license, 12);
        sViewsWithIds.put(R.id.tv_google_ngram_dataset_license, 13);
        sViewsWithIds.put(R.id.tv_support_lib_license, 14);
        sViewsWithIds.put(R.id.tv_dagger_license, 15);
        sViewsWithIds.put(R.id.tv_kotlin_license, 16);
        sViewsWithIds.put(R.id.tv_prefs_license, 17);
        sViewsWithIds.put(R.id.tv_stemmer_license, 18);
    }
    // views
    public final FrameLayout aboutContent;
    public final View statusBarView;
    public final TextView tvBugReport;
    public final TextView tvDaggerLicense;
    public final TextView tvDictionaryLicense;
    public final TextView tvGoogleNgramDatasetLicense;
    public final TextView tvKotlinLicense;
    public final TextView tvLegal;
    public final TextView tvPoetAssistantLicense;
    public final TextView tvPrefsLicense;
    public final TextView tvPrivacyPolicy;
    public final TextView tvRate;
    public final TextView tvRhymerLicense;
    public final TextView tvSourceCode;
    public final TextView tvStemmerLicense;
    public final TextView tvSupportLibLicense;
    public final TextView tvThesaurusLicense;
    public final TextView txtVersion;

    public ActivityAboutBindingImpl(View root) {
        // 19 is the slot count: the root at 0 plus the 18 entries of sViewsWithIds. A larger id
        // table needs this number raised to match.
        this(root, mapBindings(null, root, 19, null, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(View root, Object[] bindings) {
        // The last argument is the number of observable local fields, here zero, so no field
        // registrations exist.
        super(null, root, 0);
        this.aboutContent = (FrameLayout) bindings[2];
        this.statusBarView = (View) bindings[1];
        this.tvBugReport = (TextView) bindings[5];
        this.tvDaggerLicense = (TextView) bindings[15];
        this.tvDictionaryLicense = (TextView) bindings[12];
        this.tvGoogleNgramDatasetLicense = (TextView) bindings[13];
        this.tvKotlinLicense = (TextView) bindings[16];
        this.tvLegal = (TextView) bindings[7];
        this.tvPoetAssistantLicense = (TextView) bindings[9];
        this.tvPrefsLicense = (TextView) bindings[17];
        this.tvPrivacyPolicy = (TextView) bindings[8];
        this.tvRate = (TextView) bindings[6];
        this.tvRhymerLicense = (TextView) bindings[10];
        this.tvSourceCode = (TextView) bindings[4];
        this.tvStemmerLicense = (TextView) bindings[18];
        this.tvSupportLibLicense = (TextView) bindings[14];
        this.tvThesaurusLicense = (TextView) bindings[11];
        this.txtVersion = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidate all
        synchronized(this) {
                // Marks everything dirty so the requested rebind runs executeBindings once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing here comes from data, so clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Resets to the full-refresh flag only, replacing any other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
