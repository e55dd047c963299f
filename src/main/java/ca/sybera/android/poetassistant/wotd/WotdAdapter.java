/*
 * Binds word-of-the-day rows from list_item_wotd through the shared ResultListAdapter. It keeps
 * the MainActivity that receives word clicks and an icon click listener that points back to this
 * adapter.
 */
package ca.sybera.android.poetassistant.wotd;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.databinding.ListItemWotdBindingImpl;
import ca.sybera.android.poetassistant.main.MainActivity;
import ca.sybera.android.poetassistant.main.dictionaries.ResultListAdapter;

/**
 * The rows of the word-of-the-day list.
 */
public class WotdAdapter extends ResultListAdapter<WotdEntryViewModel> {
    public final MainActivity mWordClickedListener;

    public WotdAdapter(MainActivity wordClickedListener) {
        mWordClickedListener = wordClickedListener;
        // The listener holds this adapter, whose mWordClickedListener is the activity.
        mEntryIconClickListener = new EntryIconClickListener(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflate(parent, R.layout.list_item_wotd);
    }

    /**
     * The icons of a row open a tab of the adapter's listener on the row's word.
     */
    public static final class EntryIconClickListener {
        public final WotdAdapter adapter;

        EntryIconClickListener(WotdAdapter adapter) {
            this.adapter = adapter;
        }

        public static String getWord(View view) {
            // findBinding returns the data-binding object attached to the row view, and the word
            // is its view model's text.
            ListItemWotdBindingImpl binding = DataBindingUtil.findBinding(view);
            return binding.mViewModel.text;
        }
    }
}
