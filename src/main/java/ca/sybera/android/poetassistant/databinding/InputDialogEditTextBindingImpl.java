/*
 * Binds a dialog layout holding a single EditText with id edit, so callers can read and change its
 * text through the typed field. No variables or observed fields exist. Construction and
 * invalidateAll set the full-refresh flag 0x1, and executeBindings clears it without touching the
 * view.
 */
package ca.sybera.android.poetassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ca.sybera.android.poetassistant.R;

public final class InputDialogEditTextBindingImpl extends ViewDataBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit, 1);
    }
    // views
    public final EditText edit;

    public InputDialogEditTextBindingImpl(View root) {
        // 2 slots: the LinearLayout root at 0 and the EditText at 1.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private InputDialogEditTextBindingImpl(View root, Object[] bindings) {
        // Zero observable local fields are declared.
        super(null, root, 0);
        this.edit = (EditText) bindings[1];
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
            // No data is bound, so clearing the flag is the whole rebind.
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
