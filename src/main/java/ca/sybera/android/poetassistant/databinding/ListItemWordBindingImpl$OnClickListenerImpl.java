package ca.sybera.android.poetassistant.databinding;

import android.view.View;

import ca.sybera.android.poetassistant.main.Tab;
import ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter.EntryIconClickListener;


/**
 * Click handler for one row icon. classId 0 opens the thesaurus, 1 the dictionary, and any other
 * value the rhymer.
 */
public final class ListItemWordBindingImpl$OnClickListenerImpl implements View.OnClickListener {
    public EntryIconClickListener value;
    public final int classId;

    public ListItemWordBindingImpl$OnClickListenerImpl(int i) {
        this.classId = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                EntryIconClickListener thesaurusValue = this.value;
                // These calls throw if value or view is null; value must be set before a click.
                thesaurusValue.getClass();
                view.getClass();
                thesaurusValue.adapter.mWordClickedListener.onWordClick(Tab.THESAURUS, EntryIconClickListener.getWord(view));
                return;
            case 1:
                EntryIconClickListener dictionaryValue = this.value;
                dictionaryValue.getClass();
                view.getClass();
                dictionaryValue.adapter.mWordClickedListener.onWordClick(Tab.DICTIONARY, EntryIconClickListener.getWord(view));
                return;
            default:
                EntryIconClickListener rhymerValue = this.value;
                rhymerValue.getClass();
                view.getClass();
                rhymerValue.adapter.mWordClickedListener.onWordClick(Tab.RHYMER, EntryIconClickListener.getWord(view));
                return;
        }
    }
}
