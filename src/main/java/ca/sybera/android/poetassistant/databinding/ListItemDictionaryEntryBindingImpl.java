/*
 * Binds one dictionary entry row: the part of speech goes into the word type view and the
 * definition into a CABTextView. setEntry stores the details object, sets flag 0x1 and requests a
 * rebind. Construction and invalidateAll set flag 0x2 for a full refresh. The entry is a plain
 * object that is not observed, so later changes to its fields appear only after setEntry or
 * invalidateAll runs again.
 */
package ca.sybera.android.poetassistant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.sybera.android.poetassistant.BR;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.DictionaryEntry;
import ca.sybera.android.poetassistant.widget.CABTextView;

public final class ListItemDictionaryEntryBindingImpl extends ViewDataBinding  {

    // variables
    public DictionaryEntry.DictionaryEntryDetails mEntry;
    // views
    public final CABTextView definition;
    public final TextView wordType;

    public ListItemDictionaryEntryBindingImpl(View root) {
        // No id table: all three slots are located without ids, with the root at 0, the word type
        // at 1 and the definition at 2.
        this(root, mapBindings(null, root, 3, null, null));
    }
    private ListItemDictionaryEntryBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        this.definition = (CABTextView) bindings[2];
        this.wordType = (TextView) bindings[1];
        // Clears the tags of the bound views and the root before setRootTag attaches this binding.
        this.definition.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.wordType.setTag(null);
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
        DictionaryEntry.DictionaryEntryDetails entry = mEntry;
        String entryPartOfSpeech = null;
        String entryDefinition = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null entry leaves both strings null, so both text views are cleared.
                if (entry != null) {
                    // read entry.partOfSpeech
                    entryPartOfSpeech = entry.partOfSpeech;
                    // read entry.definition
                    entryDefinition = entry.definition;
                }
        }
        // Mask 0x3 covers both the entry flag and the full refresh, so either one rewrites both
        // text views.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.definition, entryDefinition);
            TextViewBindingAdapter.setText(this.wordType, entryPartOfSpeech);
        }
    }
    public final void setEntry(DictionaryEntry.DictionaryEntryDetails entry) {
        // Only the reference is stored; its fields are read in the next executeBindings.
        this.mEntry = entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entry);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.entry == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setEntry((DictionaryEntry.DictionaryEntryDetails) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; within mask 0x3 this still rebinds both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
