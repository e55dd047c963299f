package ca.sybera.android.poetassistant.databinding;

import android.view.View;

import ca.sybera.android.poetassistant.main.MainActivity;
import ca.sybera.android.poetassistant.main.Tab;
import ca.sybera.android.poetassistant.wotd.WotdAdapter.EntryIconClickListener;


/**
 * Click handler for one icon button; classId picks the target tab: 0 dictionary, 1 rhymer, any
 * other value thesaurus.
 */
public final class ListItemWotdBindingImpl$OnClickListenerImpl implements View.OnClickListener {
    public final int classId;
    public EntryIconClickListener value;

    public ListItemWotdBindingImpl$OnClickListenerImpl(int i) {
        this.classId = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // value must be set before a click and its adapter must be set; otherwise the null
                // check throws.
                EntryIconClickListener safeFlow = this.value;
                safeFlow.getClass();
                view.getClass();
                MainActivity mainActivity = safeFlow.adapter.mWordClickedListener;
                // The word comes from the clicked view, so one listener serves every row.
                String word = EntryIconClickListener.getWord(view);
                mainActivity.onWordClick(Tab.DICTIONARY, word);
                return;
            case 1:
                EntryIconClickListener safeFlow2 = this.value;
                safeFlow2.getClass();
                view.getClass();
                MainActivity mainActivity2 = safeFlow2.adapter.mWordClickedListener;
                String word2 = EntryIconClickListener.getWord(view);
                mainActivity2.onWordClick(Tab.RHYMER, word2);
                return;
            default:
                EntryIconClickListener safeFlow3 = this.value;
                safeFlow3.getClass();
                view.getClass();
                MainActivity mainActivity3 = safeFlow3.adapter.mWordClickedListener;
                String word3 = EntryIconClickListener.getWord(view);
                mainActivity3.onWordClick(Tab.THESAURUS, word3);
                return;
        }
    }
}
