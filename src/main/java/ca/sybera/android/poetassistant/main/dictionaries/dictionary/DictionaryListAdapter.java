package ca.sybera.android.poetassistant.main.dictionaries.dictionary;

import android.view.ViewGroup;

import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.main.dictionaries.ResultListAdapter;

/**
 * The dictionary tab's rows: a word type and a definition each.
 */
public class DictionaryListAdapter extends ResultListAdapter<DictionaryEntry.DictionaryEntryDetails> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflate(parent, R.layout.list_item_dictionary_entry);
    }
}
