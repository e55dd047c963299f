/*
 * Binds a result list fragment to a ResultListViewModel, showing either an empty-state text or the
 * recycler view according to the model's isDataAvailable ObservableBoolean. setViewModel stores
 * the model, sets flag 0x2 and requests a rebind. executeBindings reads isDataAvailable and
 * registers it as local field 0. A later change to that observable reaches onFieldChange, which
 * sets flag 0x1 and causes another pass. Flag 0x4 is the full refresh from construction and
 * invalidateAll. All three flags fall under mask 0x7, so any of them recomputes both visibilities.
 */
package ca.sybera.android.poetassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sybera.android.poetassistant.BR;
import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.main.dictionaries.ResultListViewModel;

public final class FragmentResultListBindingImpl extends ViewDataBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_list_header, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // variables
    public ResultListViewModel mViewModel;
    // views
    public final TextView empty;
    public final RecyclerView recyclerView;

    public FragmentResultListBindingImpl(View root) {
        // 5 slots: the root at 0, the empty text and recycler at 1 and 2 (not in the id table),
        // and the header and divider ids at 3 and 4.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private FragmentResultListBindingImpl(View root, Object[] bindings) {
        // One observable local field slot, used for isDataAvailable.
        super(null, root, 1);
        this.empty = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.empty.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidate all
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the isDataAvailable observable that executeBindings registers.
            return onChangeViewModelIsDataAvailable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataAvailable(ObservableBoolean viewModelIsDataAvailable, int fieldId) {
        // BR._all: any property of the observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding must be refreshed; other property
            // ids are ignored.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsDataAvailable = null;
        ResultListViewModel viewModel = mViewModel;
        boolean viewModelIsDataAvailableGetOrDefault = false;
        int viewModelIsDataAvailableViewVISIBLEViewGONE = 0;
        int viewModelIsDataAvailableViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.isDataAvailable
                    viewModelIsDataAvailable = ((viewModel) != (null)) ? viewModel.isDataAvailable : null;
                    // Registering null when there is no model drops any earlier listener, so an
                    // old model's changes stop arriving here.
                    updateRegistration(0, viewModelIsDataAvailable);

                    // With no model, availability stays false, so the empty text is shown and the
                    // list hidden.
                    if (viewModelIsDataAvailable != null) {
                        // read viewModel.isDataAvailable.getOrDefault()
                        viewModelIsDataAvailableGetOrDefault = viewModelIsDataAvailable.get();
                    }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsDataAvailableGetOrDefault) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                // read viewModel.isDataAvailable.getOrDefault() ? VISIBLE : GONE
                viewModelIsDataAvailableViewVISIBLEViewGONE = ((viewModelIsDataAvailableGetOrDefault) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isDataAvailable.getOrDefault() ? GONE : VISIBLE
                viewModelIsDataAvailableViewGONEViewVISIBLE = ((viewModelIsDataAvailableGetOrDefault) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: isDataAvailable true makes the empty text GONE and the recycler VISIBLE; false
        // makes the empty text VISIBLE and the recycler GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.empty.setVisibility(viewModelIsDataAvailableViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelIsDataAvailableViewVISIBLEViewGONE);
        }
    }
    public final void setViewModel(ResultListViewModel<?> viewModel) {
        // Only the reference is stored here; the model's observable is read and registered in the
        // next executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setViewModel((ResultListViewModel<?>) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full refresh sets only bit 0x4, which still lies within mask 0x7 and so rebinds
                // both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
