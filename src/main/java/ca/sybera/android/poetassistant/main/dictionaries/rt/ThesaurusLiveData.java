/*
 * Builds the thesaurus tab's rows: for each word type entry, a heading, then a synonyms subheading
 * with its words and an antonyms subheading with its words. With a filter word, only words that
 * rhyme with it stay, and a subheading or heading is left out when no word remains under it, so no
 * empty group shows.
 */
package ca.sybera.android.poetassistant.main.dictionaries.rt;

import android.content.Context;

import ca.sybera.android.poetassistant.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The synonyms and antonyms of a word, under a heading for each word type. With a filter word,
 * only the words that rhyme with the filter word stay.
 */
public class ThesaurusLiveData extends RTLiveData {
    private final String mWord;
    private final String mFilter;

    public ThesaurusLiveData(Context context, String word, String filter) {
        super(context);
        mWord = word;
        mFilter = filter;
    }

    @Override
    protected List<RTEntryViewModel> load() {
        // Null means no filter, unlike an empty set, which would keep nothing.
        Set<String> rhymes = null;
        if (mFilter != null) {
            rhymes = new HashSet<>();
            for (Rhymer.Rhyme rhyme : mRhymer.getRhymes(mFilter)) {
                rhymes.add(rhyme.word);
            }
        }
        List<RTEntryViewModel> entries = new ArrayList<>();
        for (Thesaurus.ThesaurusEntry entry : mThesaurus.lookup(mWord)) {
            // Collected apart so the heading is added only when the entry keeps a word; for
            // example a noun entry whose synonyms and antonyms all fail the filter adds no rows at
            // all.
            List<RTEntryViewModel> group = new ArrayList<>();
            addWords(group, R.string.thesaurus_synonyms, entry.synonyms, rhymes);
            addWords(group, R.string.thesaurus_antonyms, entry.antonyms, rhymes);
            if (!group.isEmpty()) {
                entries.add(row(RTEntryViewModel.Type.HEADING, entry.wordType));
                entries.addAll(group);
            }
        }
        return entries;
    }

    private void addWords(List<RTEntryViewModel> group, int subheading, List<String> words, Set<String> rhymes) {
        List<RTEntryViewModel> rows = new ArrayList<>();
        for (String word : words) {
            if (rhymes == null || rhymes.contains(word)) {
                rows.add(row(RTEntryViewModel.Type.WORD, word));
            }
        }
        if (!rows.isEmpty()) {
            group.add(row(RTEntryViewModel.Type.SUBHEADING, mContext.getString(subheading)));
            group.addAll(rows);
        }
    }
}
