/*
 * Binds one word-of-the-day row. A view model supplies the word, the date, the favourite flag and
 * whether the three lookup icons show. An entry icon click listener sends icon taps to the
 * dictionary, rhymer or thesaurus tab. Setters and field-change callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes those bits and updates just the
 * views each bit affects. The star checkbox is two-way: model changes set it, and user taps write
 * back through the inverse listener.
 */
package ca.sybera.android.poetassistant.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.sybera.android.poetassistant.BR;
import ca.sybera.android.poetassistant.main.Tab;
import ca.sybera.android.poetassistant.wotd.WotdAdapter.EntryIconClickListener;
import ca.sybera.android.poetassistant.wotd.WotdAdapter;
import ca.sybera.android.poetassistant.wotd.WotdEntryViewModel;

public final class ListItemWotdBindingImpl extends ViewDataBinding {

    /**
     * Last listener given to setEntryIconClickListener; executeBindings reads it only when bit 0x2
     * or 0x8 is set.
     */
    public WotdAdapter.EntryIconClickListener mEntryIconClickListener;
    /**
     * Click adapters cached one per icon: each is created on first use and then reused, with only
     * its value changed on later binds.
     */
    public OnClickListenerImpl mEntryIconClickListenerOnDictionaryIconClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl mEntryIconClickListenerOnRhymerIconClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl mEntryIconClickListenerOnThesaurusIconClickedAndroidViewViewOnClickListener;
    /**
     * Current row model; null is handled and leaves the row with empty text, hidden icons and an
     * unchecked star.
     */
    public WotdEntryViewModel mViewModel;
    public final AppCompatImageView btnDictionary;
    public final AppCompatImageView btnRhymer;
    public final CheckBox btnStarResult;
    public final AppCompatImageView btnThesaurus;
    public final TextView date;
    public final TextView text1;
    // Inverse binding listener for the checked state of the star checkbox
    public final InverseBindingListener btnStarResultandroidCheckedAttrChanged;
    /* flag mapping
        0x1L: viewModel.isFavorite
        0x2L: entryIconClickListener
        0x4L: viewModel
        0x8L: initial binding
        0x10L: viewModel.showButtons is false
        0x20L: viewModel.showButtons is true
    */
    public long mDirtyFlags;

    public ListItemWotdBindingImpl(View root) {
        // mapBindings gathers the seven tagged views of the layout into an array indexed by tag
        // number, which the private constructor casts into fields.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    private ListItemWotdBindingImpl(View root, Object[] bindings) {
        // The final argument reserves one observed-field slot, filled by the isFavorite
        // registration under local id 0.
        super(null, root, 1);
        this.btnDictionary = (AppCompatImageView) bindings[6];
        this.btnRhymer = (AppCompatImageView) bindings[4];
        this.btnStarResult = (CheckBox) bindings[1];
        this.btnThesaurus = (AppCompatImageView) bindings[5];
        this.date = (TextView) bindings[2];
        this.text1 = (TextView) bindings[3];
        // Attached to the checkbox on the initial bind (bit 0x8). A user tap sets isFavorite,
        // which comes back through onFieldChange as bit 0x1; the rebind then finds the checkbox
        // already matching and does not set it again.
        this.btnStarResultandroidCheckedAttrChanged = () -> {
            // Writes the star's checked state back into the view model.
            if (mViewModel != null) {
                mViewModel.isFavorite.set(btnStarResult.isChecked());
            }
        };
        this.mDirtyFlags = -1L;
        this.btnDictionary.setTag(null);
        this.btnRhymer.setTag(null);
        this.btnStarResult.setTag(null);
        this.btnThesaurus.setTag(null);
        this.date.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.text1.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the initial-bind bit is kept; it lies inside every mask executeBindings tests
            // (0xa, 0xc, 0xd, 0x8), so the first pass sets every view and listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x8, means a pass of executeBindings is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final void setEntryIconClickListener(WotdAdapter.EntryIconClickListener entryIconClickListener) {
        mEntryIconClickListener = entryIconClickListener;
        synchronized (this) {
            // Bit 0x2 falls only in mask 0xa, so the next pass refreshes just the three icon click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entryIconClickListener);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the isFavorite ObservableBoolean registered in executeBindings; only a
        // whole-object notification (BR._all) marks bit 0x1, and returning true asks for a rebind.
        if (localFieldId == 0) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock, so a setter that runs during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WotdAdapter.EntryIconClickListener entryIconClickListener = mEntryIconClickListener;
        WotdEntryViewModel viewModel = mViewModel;
        int viewModelShowButtonsViewVISIBLEViewGONE = 0;
        OnClickListenerImpl dictionaryClickListener;
        OnClickListenerImpl rhymerClickListener;
        OnClickListenerImpl thesaurusClickListener;

        // 0xa is the listener bit 0x2 or the initial bit 0x8. If the entry listener is null, all
        // three icons get null click listeners.
        if ((dirtyFlags & 0xaL) != 0 && entryIconClickListener != null) {
            dictionaryClickListener = mEntryIconClickListenerOnDictionaryIconClickedAndroidViewViewOnClickListener;
            if (dictionaryClickListener == null) {
                dictionaryClickListener = new OnClickListenerImpl(0);
                mEntryIconClickListenerOnDictionaryIconClickedAndroidViewViewOnClickListener = dictionaryClickListener;
            }
            // Reusing the cached adapter avoids a new object on each bind; only its target
            // changes.
            dictionaryClickListener.value = entryIconClickListener;

            rhymerClickListener = mEntryIconClickListenerOnRhymerIconClickedAndroidViewViewOnClickListener;
            if (rhymerClickListener == null) {
                rhymerClickListener = new OnClickListenerImpl(1);
                mEntryIconClickListenerOnRhymerIconClickedAndroidViewViewOnClickListener = rhymerClickListener;
            }
            rhymerClickListener.value = entryIconClickListener;

            thesaurusClickListener = mEntryIconClickListenerOnThesaurusIconClickedAndroidViewViewOnClickListener;
            if (thesaurusClickListener == null) {
                thesaurusClickListener = new OnClickListenerImpl(2);
                mEntryIconClickListenerOnThesaurusIconClickedAndroidViewViewOnClickListener = thesaurusClickListener;
            }
            thesaurusClickListener.value = entryIconClickListener;
        } else {
            dictionaryClickListener = null;
            rhymerClickListener = null;
            thesaurusClickListener = null;
        }

        String viewModelTextGet;
        String viewModelDateGet;
        boolean viewModelIsFavoriteGet;
        // 0xd covers isFavorite (0x1), model (0x4) and initial (0x8); 0xc narrows to a new model
        // or initial bind. Example: a favourite toggle alone gives dirtyFlags 0x1, so text and
        // date stay null here and only the star is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                boolean viewModelShowButtons;
                if (viewModel != null) {
                    // read viewModel.showButtons
                    viewModelShowButtons = viewModel.showButtons;
                    // read viewModel.text
                    viewModelTextGet = viewModel.text;
                    // read viewModel.date
                    viewModelDateGet = viewModel.date;
                } else {
                    viewModelShowButtons = false;
                    viewModelTextGet = null;
                    viewModelDateGet = null;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelShowButtons) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.showButtons ? View.VISIBLE : View.GONE
                viewModelShowButtonsViewVISIBLEViewGONE = viewModelShowButtons ? View.VISIBLE : View.GONE;
            } else {
                viewModelTextGet = null;
                viewModelDateGet = null;
            }

            ObservableBoolean viewModelIsFavorite = null;
            if (viewModel != null) {
                // read viewModel.isFavorite
                viewModelIsFavorite = viewModel.isFavorite;
            }
            // Moves slot 0 to the current model's isFavorite, so its later changes reach
            // onFieldChange.
            updateRegistration(0, viewModelIsFavorite);

            viewModelIsFavoriteGet = false;
            if (viewModelIsFavorite != null) {
                // read viewModel.isFavorite.get()
                viewModelIsFavoriteGet = viewModelIsFavorite.get();
            }
        } else {
            viewModelIsFavoriteGet = false;
            viewModelTextGet = null;
            viewModelDateGet = null;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.btnDictionary.setOnClickListener(dictionaryClickListener);
            this.btnRhymer.setOnClickListener(rhymerClickListener);
            this.btnThesaurus.setOnClickListener(thesaurusClickListener);
        }
        // A favourite change alone (0x1) skips this block, so the null text and date placeholders
        // set above are never written to the views.
        if ((dirtyFlags & 0xcL) != 0) {
            // visibility
            this.btnDictionary.setVisibility(viewModelShowButtonsViewVISIBLEViewGONE);
            // visibility
            this.btnRhymer.setVisibility(viewModelShowButtonsViewVISIBLEViewGONE);
            // visibility
            this.btnThesaurus.setVisibility(viewModelShowButtonsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.date, viewModelDateGet);
            TextViewBindingAdapter.setText(this.text1, viewModelTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButton starButton = this.btnStarResult;
            // Writes only when the state differs, so a user tap echoed back through isFavorite
            // does not call setChecked again.
            if (starButton.isChecked() != viewModelIsFavoriteGet) {
                starButton.setChecked(viewModelIsFavoriteGet);
            }
        }
        // Only the initial bind or invalidateAll sets 0x8, so the inverse listener is attached
        // once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButton starButton = this.btnStarResult;
            InverseBindingListener checkedAttrChanged = this.btnStarResultandroidCheckedAttrChanged;
            if (checkedAttrChanged == null) {
                starButton.setOnCheckedChangeListener(null);
                return;
            }
            CompoundButtonBindingAdapter.setListeners(starButton, null, checkedAttrChanged);
        }
    }

    public final void setViewModel(WotdEntryViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies in masks 0xc and 0xd but not 0xa: text, date, visibility and star
            // refresh while the click listeners stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout has no variable for, so the caller knows the value was
        // not applied.
        if (BR.viewModel == variableId) {
            setViewModel((WotdEntryViewModel) variable);
        } else if (BR.entryIconClickListener == variableId) {
            setEntryIconClickListener((WotdAdapter.EntryIconClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing, since 0x8 alone already triggers every branch
            // of executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Turns one icon click into a word-click request for a tab picked by classId: 0 is dictionary,
     * 1 is rhymer and any other value is thesaurus. The target sits in value and can be swapped
     * between binds.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public final int classId;
        public EntryIconClickListener value;

        public OnClickListenerImpl(int classId) {
            this.classId = classId;
        }

        @Override
        public final void onClick(View view) {
            switch (this.classId) {
                case 0:
                    // value and its adapter must be set before a click. The word comes from the
                    // clicked view, so one listener serves every row.
                    this.value.adapter.mWordClickedListener.onWordClick(Tab.DICTIONARY, EntryIconClickListener.getWord(view));
                    return;
                case 1:
                    this.value.adapter.mWordClickedListener.onWordClick(Tab.RHYMER, EntryIconClickListener.getWord(view));
                    return;
                default:
                    this.value.adapter.mWordClickedListener.onWordClick(Tab.THESAURUS, EntryIconClickListener.getWord(view));
                    return;
            }
        }
    }
}
