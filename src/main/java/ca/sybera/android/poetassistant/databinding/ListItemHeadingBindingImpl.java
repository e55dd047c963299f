/*
 * Binds a heading row whose single TextView, which is also the layout root, shows the text field
 * of an RTEntryViewModel. setViewModel stores the model, sets flag 0x1 and requests a rebind.
 * Construction and invalidateAll set flag 0x2 for a full refresh. The text is read as a plain
 * field, not observed, so a later change to it shows only after another setViewModel or
 * invalidateAll.
 */
package ca.sybera.android.poetassistant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.sybera.android.poetassistant.BR;
import ca.sybera.android.poetassistant.main.dictionaries.rt.RTEntryViewModel;

public final class ListItemHeadingBindingImpl extends ViewDataBinding  {

    // variables
    public RTEntryViewModel mViewModel;
    // views
    public final TextView text1;

    public ListItemHeadingBindingImpl(View root) {
        // One slot: the root is the text view itself, so no id table is needed.
        this(root, mapBindings(null, root, 1, null, null));
    }
    private ListItemHeadingBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        this.text1 = (TextView) bindings[0];
        this.text1.setTag(null);
        setRootTag(root);
        // invalidate all
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public final void setViewModel(RTEntryViewModel ViewModel) {
        // Only the reference is stored; text is read in the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RTEntryViewModel viewModel = mViewModel;
        String viewModelText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model the text is set to null, which clears the heading.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
        }
        // Either the model flag or the full refresh falls under mask 0x3 and rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.text1, viewModelText);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setViewModel((RTEntryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
