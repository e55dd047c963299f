/*
 * Adapts RTEntryViewModel rows for the rhymer, thesaurus, pattern and favorites lists, picking one
 * of three layouts from each row's type. The view type is the Type ordinal, so getItemViewType and
 * onCreateViewHolder depend on the enum's order staying as it is. Word icon clicks go through
 * EntryIconClickListener, which keeps the adapter and so its MainActivity listener.
 */
package ca.sybera.android.poetassistant.main.dictionaries.rt;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.databinding.ListItemWordBindingImpl;
import ca.sybera.android.poetassistant.main.MainActivity;
import ca.sybera.android.poetassistant.main.dictionaries.ResultListAdapter;

/**
 * The rows of the rhymer, thesaurus, pattern and favorites lists.
 */
public class RTListAdapter extends ResultListAdapter<RTEntryViewModel> {
    public final MainActivity mWordClickedListener;

    public RTListAdapter(MainActivity wordClickedListener) {
        mWordClickedListener = wordClickedListener;
        mEntryIconClickListener = new EntryIconClickListener(this);
    }

    @Override
    public int getItemViewType(int position) {
        // For example a SUBHEADING row gives 1, which onCreateViewHolder turns back into
        // SUBHEADING.
        return mEntries.get(position).type.ordinal();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RTEntryViewModel.Type type = RTEntryViewModel.Type.values()[viewType];
        return inflate(parent, type == RTEntryViewModel.Type.HEADING ? R.layout.list_item_heading
                : type == RTEntryViewModel.Type.SUBHEADING ? R.layout.list_item_subheading : R.layout.list_item_word);
    }

    /**
     * The icons of a word row open a tab of the adapter's listener on the row's word.
     */
    public static final class EntryIconClickListener {
        public final RTListAdapter adapter;

        EntryIconClickListener(RTListAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Reads the word from the binding of the row view, so the view must come from the word row
         * layout.
         */
        public static String getWord(View view) {
            ListItemWordBindingImpl binding = DataBindingUtil.findBinding(view);
            return binding.mViewModel.text;
        }
    }
}
