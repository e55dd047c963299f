/*
 * Binds one word row to an RTEntryViewModel and an EntryIconClickListener, tracking what needs
 * refreshing in a bit mask of dirty flags. The setters and the observed isFavorite field each set
 * a bit and request a rebind. executeBindings then takes a snapshot of the mask, clears it, and
 * pushes text, visibility, alpha, click listeners and checked state only for the bits that are
 * set. The star checkbox is two-way: user toggles are written back into isFavorite, and that
 * change re-enters through onFieldChange. Click adapters are cached in fields and re-pointed at
 * the current listener on every rebind, and each one routes clicks to one Tab.
 */
package ca.sybera.android.poetassistant.databinding;

import android.view.View;
import android.widget.CheckBox;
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
import ca.sybera.android.poetassistant.main.dictionaries.rt.RTEntryViewModel;
import ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter.EntryIconClickListener;
import ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter;

public final class ListItemWordBindingImpl extends ViewDataBinding {
    public RTListAdapter.EntryIconClickListener mEntryIconClickListener;
    /**
     * These click adapters are created lazily in executeBindings and then reused; later rebinds
     * only update their value field.
     */
    public OnClickListenerImpl mEntryIconClickListenerOnDictionaryIconClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl mEntryIconClickListenerOnRhymerIconClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl mEntryIconClickListenerOnThesaurusIconClickedAndroidViewViewOnClickListener;
    public RTEntryViewModel mViewModel;
    public final AppCompatImageView btnDictionary;
    public final AppCompatImageView btnRhymer;
    public final CheckBox btnStarResult;
    public final AppCompatImageView btnThesaurus;
    public final TextView text1;
    /**
     * Runs when the user toggles the star, and its write to isFavorite comes back as bit 1 through
     * onFieldChange.
     */
    public final InverseBindingListener btnStarResultandroidCheckedAttrChanged;
    /**
     * Pending work: bit 1 means isFavorite changed, 2 means the click listener was set, 4 means
     * the view model was set, and 8 means a full rebind.
     */
    public long mDirtyFlags;

    public ListItemWordBindingImpl(View view) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for
        // isFavorite.
        super(null, view, 1);
        // Collects the row's six tagged views into an array, where index 0 is the root
        // LinearLayout.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, null);
        this.btnDictionary = (AppCompatImageView) bindings[5];
        this.btnRhymer = (AppCompatImageView) bindings[3];
        this.btnStarResult = (CheckBox) bindings[1];
        this.btnThesaurus = (AppCompatImageView) bindings[4];
        this.text1 = (TextView) bindings[2];
        this.btnStarResultandroidCheckedAttrChanged = () -> {
            // Writes the star's checked state back into the view model.
            if (mViewModel != null) {
                mViewModel.isFavorite.set(btnStarResult.isChecked());
            }
        };
        this.mDirtyFlags = -1;
        // Clears the tags the mapping step read, so they no longer mark the views.
        this.btnDictionary.setTag(null);
        this.btnRhymer.setTag(null);
        this.btnStarResult.setTag(null);
        this.btnThesaurus.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.text1.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Starting with only bit 8 makes the first pass run every block, because each mask
            // used (10, 12, 13, 14, 15) contains 8.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        OnClickListenerImpl thesaurusListener;
        OnClickListenerImpl dictionaryListener;
        OnClickListenerImpl rhymerListener;
        // When a block is skipped, its locals keep these defaults, but they are only applied under
        // the same mask, so the defaults never reach the views.
        boolean isFavorite = false;
        boolean hasDefinition;
        int visibility;
        long dirtyFlags;
        int alpha;
        String text;
        synchronized (this) {
            // The snapshot is taken under the lock, so a setter racing this pass sets its bit for
            // the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RTListAdapter.EntryIconClickListener entryIconClickListener = this.mEntryIconClickListener;
        RTEntryViewModel viewModel = this.mViewModel;
        // 14 is listener (2), view model (4) or full (8). A new view model also re-runs this block
        // because hasDefinition is read inside it.
        long listenerFlags = dirtyFlags & 14;
        if (listenerFlags != 0) {
            if (entryIconClickListener != null) {
                thesaurusListener = this.mEntryIconClickListenerOnThesaurusIconClickedAndroidViewViewOnClickListener;
                if (thesaurusListener == null) {
                    thesaurusListener = new OnClickListenerImpl(0);
                    this.mEntryIconClickListenerOnThesaurusIconClickedAndroidViewViewOnClickListener = thesaurusListener;
                }
                thesaurusListener.value = entryIconClickListener;
                dictionaryListener = this.mEntryIconClickListenerOnDictionaryIconClickedAndroidViewViewOnClickListener;
                if (dictionaryListener == null) {
                    dictionaryListener = new OnClickListenerImpl(1);
                    this.mEntryIconClickListenerOnDictionaryIconClickedAndroidViewViewOnClickListener = dictionaryListener;
                }
                dictionaryListener.value = entryIconClickListener;
            } else {
                thesaurusListener = null;
                dictionaryListener = null;
            }
            // The rhymer listener depends only on bits 2 and 8. With flags = 4 it stays null, but
            // its setOnClickListener step is skipped as well, so the old listener remains.
            if ((dirtyFlags & 10) != 0 && entryIconClickListener != null) {
                OnClickListenerImpl listener = this.mEntryIconClickListenerOnRhymerIconClickedAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl(2);
                    this.mEntryIconClickListenerOnRhymerIconClickedAndroidViewViewOnClickListener = listener;
                }
                listener.value = entryIconClickListener;
                rhymerListener = listener;
            } else {
                rhymerListener = null;
            }
        } else {
            thesaurusListener = null;
            dictionaryListener = null;
            rhymerListener = null;
        }
        if ((15 & dirtyFlags) != 0) {
            if (listenerFlags != 0) {
                if (viewModel != null) {
                    hasDefinition = viewModel.hasDefinition;
                } else {
                    hasDefinition = false;
                }
                if ((dirtyFlags & 12) != 0) {
                    dirtyFlags |= hasDefinition ? 128L : 64L;
                }
                // Dim the dictionary and thesaurus icons when the word has no definition.
                if ((dirtyFlags & 12) != 0) {
                    // An alpha of 68 out of 255 leaves the icons about a quarter opaque.
                    alpha = hasDefinition ? 255 : 68;
                } else {
                    alpha = 0;
                }
            } else {
                alpha = 0;
                hasDefinition = false;
            }
            if ((dirtyFlags & 12) != 0) {
                boolean showButtons;
                if (viewModel != null) {
                    showButtons = viewModel.showButtons;
                    text = viewModel.text;
                } else {
                    showButtons = false;
                    text = null;
                }
                if ((dirtyFlags & 12) != 0) {
                    dirtyFlags |= showButtons ? 32L : 16L;
                }
                // With a null view model the buttons are hidden.
                visibility = showButtons ? View.VISIBLE : View.GONE;
            } else {
                text = null;
                visibility = 0;
            }
            // 13 is favorite (1), view model (4) or full (8). updateRegistration moves the
            // observation to the current model's isFavorite, or drops it when that is null, so an
            // old model's changes stop arriving.
            if ((dirtyFlags & 13) != 0) {
                ObservableBoolean favorite = null;
                if (viewModel != null) {
                    favorite = viewModel.isFavorite;
                }
                updateRegistration(0, favorite);
                if (favorite != null) {
                    isFavorite = favorite.get();
                }
            }
        } else {
            alpha = 0;
            text = null;
            hasDefinition = false;
            visibility = 0;
        }
        // View-model text, visibility and alpha are pushed only when the model changed or a full
        // rebind is pending.
        if ((12 & dirtyFlags) != 0) {
            this.btnDictionary.setAlpha(alpha);
            this.btnDictionary.setVisibility(visibility);
            this.btnRhymer.setVisibility(visibility);
            this.btnThesaurus.setAlpha(alpha);
            this.btnThesaurus.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.text1, text);
        }
        if ((dirtyFlags & 14) != 0) {
            this.btnDictionary.setOnClickListener(dictionaryListener);
            // setOnClickListener makes a view clickable, so setClickable must come after it to
            // disable dictionary and thesaurus clicks when there is no definition, including when
            // the model is null.
            this.btnDictionary.setClickable(hasDefinition);
            this.btnThesaurus.setOnClickListener(thesaurusListener);
            this.btnThesaurus.setClickable(hasDefinition);
        }
        if ((dirtyFlags & 10) != 0) {
            this.btnRhymer.setOnClickListener(rhymerListener);
        }
        if ((dirtyFlags & 13) != 0) {
            CheckBox starButton = this.btnStarResult;
            // Skipping the call when the state already matches avoids firing the inverse listener,
            // which would write the same value back and trigger another rebind.
            if (starButton.isChecked() != isFavorite) {
                starButton.setChecked(isFavorite);
            }
        }
        // The inverse listener is final and never changes, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 8) != 0) {
            CheckBox starButton = this.btnStarResult;
            InverseBindingListener checkedChangedListener = this.btnStarResultandroidCheckedAttrChanged;
            if (checkedChangedListener != null) {
                // A null before-listener means only the inverse-binding callback reacts to checked
                // changes.
                CompoundButtonBindingAdapter.setListeners(starButton, null, checkedChangedListener);
            } else {
                starButton.setOnCheckedChangeListener(null);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications from slot 0 mark bit 1. Returning true lets the base
        // class schedule the rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final void setEntryIconClickListener(RTListAdapter.EntryIconClickListener entryIconClickListener) {
        this.mEntryIconClickListener = entryIconClickListener;
        synchronized (this) {
            // Bit 2 re-runs the dictionary, thesaurus and rhymer listener blocks.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.entryIconClickListener);
        requestRebind();
    }

    public final void setViewModel(RTEntryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 refreshes text, visibility, alpha, clickability, listeners and the favorite
            // registration.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for variable ids this layout does not declare, so the caller knows the
        // value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((RTEntryViewModel) variable);
        } else if (BR.entryIconClickListener == variableId) {
            setEntryIconClickListener((RTListAdapter.EntryIconClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This resets the mask to bit 8 instead of OR-ing into it; since 8 is in every mask,
            // any pending bits 1 to 4 are still covered.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * A single View.OnClickListener type serves all three icons, and classId chooses which Tab the
     * clicked word opens in.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public EntryIconClickListener value;
        public final int classId;

        public OnClickListenerImpl(int classId) {
            this.classId = classId;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // executeBindings creates ids 0 (thesaurus), 1 (dictionary) and 2 (rhymer).
            switch (this.classId) {
                case 0:
                    // value must be set before a click.
                    this.value.adapter.mWordClickedListener.onWordClick(Tab.THESAURUS, EntryIconClickListener.getWord(view));
                    return;
                case 1:
                    this.value.adapter.mWordClickedListener.onWordClick(Tab.DICTIONARY, EntryIconClickListener.getWord(view));
                    return;
                // Any id other than 0 or 1 routes to the rhymer.
                default:
                    this.value.adapter.mWordClickedListener.onWordClick(Tab.RHYMER, EntryIconClickListener.getWord(view));
                    return;
            }
        }
    }
}
