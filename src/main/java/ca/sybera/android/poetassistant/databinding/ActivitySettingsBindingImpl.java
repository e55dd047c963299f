/*
 * Binds the settings screen layout, which holds a status bar view and a fragment container, and
 * exposes both as typed fields. It has no variables or observed fields. Its only state is the
 * dirty flag: construction and invalidateAll set it to 0x1, and executeBindings clears it without
 * touching any view.
 */
package ca.sybera.android.poetassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ca.sybera.android.poetassistant.R;

public final class ActivitySettingsBindingImpl extends ViewDataBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.settings_fragment, 2);
    }
    // views
    public final FragmentContainerView settingsFragment;
    public final View statusBarView;

    public ActivitySettingsBindingImpl(View root) {
        // 3 slots: the LinearLayout root at 0 and the two ids at 1 and 2.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(View root, Object[] bindings) {
        // Zero observable local fields are declared.
        super(null, root, 0);
        this.settingsFragment = (FragmentContainerView) bindings[2];
        this.statusBarView = (View) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidate all
        synchronized(this) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; afterwards hasPendingBindings reports false.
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
