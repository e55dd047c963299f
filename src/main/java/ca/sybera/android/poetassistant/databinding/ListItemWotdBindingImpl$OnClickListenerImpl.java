package ca.sybera.android.poetassistant.databinding;

import android.view.View;

import ca.sybera.android.poetassistant.main.MainActivity;
import ca.sybera.android.poetassistant.main.Tab;
import ca.sybera.android.poetassistant.wotd.WotdAdapter;

import kotlinx.coroutines.flow.SafeFlow;

/**
 * Click handler for one icon button; classId picks the target tab: 0 dictionary, 1 rhymer, any
 * other value thesaurus.
 */
public final class ListItemWotdBindingImpl$OnClickListenerImpl implements View.OnClickListener {
    public final int classId;
    public SafeFlow value;

    public ListItemWotdBindingImpl$OnClickListenerImpl(int i) {
        this.classId = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // value must be set before a click and its block must be a WotdAdapter; otherwise
                // the null check or cast throws.
                SafeFlow safeFlow = this.value;
                safeFlow.getClass();
                view.getClass();
                MainActivity mainActivity = ((WotdAdapter) safeFlow.block).mWordClickedListener;
                // The word comes from the clicked view, so one listener serves every row.
                String word = SafeFlow.getWord$1(view);
                mainActivity.onWordClick(Tab.DICTIONARY, word);
                return;
            case 1:
                SafeFlow safeFlow2 = this.value;
                safeFlow2.getClass();
                view.getClass();
                MainActivity mainActivity2 = ((WotdAdapter) safeFlow2.block).mWordClickedListener;
                String word2 = SafeFlow.getWord$1(view);
                mainActivity2.onWordClick(Tab.RHYMER, word2);
                return;
            default:
                SafeFlow safeFlow3 = this.value;
                safeFlow3.getClass();
                view.getClass();
                MainActivity mainActivity3 = ((WotdAdapter) safeFlow3.block).mWordClickedListener;
                String word3 = SafeFlow.getWord$1(view);
                mainActivity3.onWordClick(Tab.THESAURUS, word3);
                return;
        }
    }
}
