package ca.sybera.android.poetassistant.databinding;

import android.view.View;

import ca.sybera.android.poetassistant.main.Tab;
import ca.sybera.android.poetassistant.main.dictionaries.rt.RTListAdapter;

import kotlinx.coroutines.flow.SafeFlow;

/**
 * Click handler for one row icon. classId 0 opens the thesaurus, 1 the dictionary, and any other
 * value the rhymer.
 */
public final class ListItemWordBindingImpl$OnClickListenerImpl implements View.OnClickListener {
    public SafeFlow value;
    public final int classId;

    public ListItemWordBindingImpl$OnClickListenerImpl(int i) {
        this.classId = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                SafeFlow thesaurusValue = this.value;
                // These calls throw if value or view is null; value must be set before a click.
                thesaurusValue.getClass();
                view.getClass();
                ((RTListAdapter) thesaurusValue.block).mWordClickedListener.onWordClick(Tab.THESAURUS, SafeFlow.getWord(view));
                return;
            case 1:
                SafeFlow dictionaryValue = this.value;
                dictionaryValue.getClass();
                view.getClass();
                ((RTListAdapter) dictionaryValue.block).mWordClickedListener.onWordClick(Tab.DICTIONARY, SafeFlow.getWord(view));
                return;
            default:
                SafeFlow rhymerValue = this.value;
                rhymerValue.getClass();
                view.getClass();
                ((RTListAdapter) rhymerValue.block).mWordClickedListener.onWordClick(Tab.RHYMER, SafeFlow.getWord(view));
                return;
        }
    }
}
