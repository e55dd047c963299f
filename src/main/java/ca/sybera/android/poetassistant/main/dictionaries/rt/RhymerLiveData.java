/*
 * Builds the rhymer tab's rows from Rhymer.getRhymes, which come sorted by match type, then
 * syllables, then word. A heading starts each run of one match type and a subheading each run of
 * one syllable count within it, so the grouping relies on that sort. With a filter, only rhymes
 * among the filter word's synonyms and antonyms stay.
 */
package ca.sybera.android.poetassistant.main.dictionaries.rt;

import android.content.Context;

import ca.sybera.android.poetassistant.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The rhymes of a word, under a heading for each kind of match and a subheading for each number
 * of syllables. With a filter word, only the rhymes in the filter word's thesaurus entry stay.
 */
public class RhymerLiveData extends RTLiveData {
    private final String mWord;
    private final String mFilter;

    public RhymerLiveData(Context context, String word, String filter) {
        super(context);
        mWord = word;
        mFilter = filter;
    }

    @Override
    protected List<RTEntryViewModel> load() {
        // Null means no filter; an empty set would instead drop every rhyme.
        Set<String> related = null;
        if (mFilter != null) {
            related = new HashSet<>();
            for (Thesaurus.ThesaurusEntry entry : mThesaurus.lookup(mFilter)) {
                related.addAll(entry.synonyms);
                related.addAll(entry.antonyms);
            }
        }
        String[] matchTypes = mContext.getResources().getStringArray(R.array.rhyme_match_types);
        List<RTEntryViewModel> entries = new ArrayList<>();
        Rhymer.Rhyme previous = null;
        for (Rhymer.Rhyme rhyme : mRhymer.getRhymes(mWord)) {
            if (related != null && !related.contains(rhyme.word)) continue;
            if (previous == null || previous.matchType != rhyme.matchType) {
                // The match type indexes the string array, from 0 for stress rhymes to 3 for
                // last-syllable rhymes, so the array needs at least four entries.
                entries.add(row(RTEntryViewModel.Type.HEADING, matchTypes[rhyme.matchType]));
            }
            if (previous == null || previous.matchType != rhyme.matchType || previous.syllables != rhyme.syllables) {
                entries.add(row(RTEntryViewModel.Type.SUBHEADING,
                        mContext.getResources().getQuantityString(R.plurals.syllables, rhyme.syllables, rhyme.syllables)));
            }
            entries.add(row(RTEntryViewModel.Type.WORD, rhyme.word));
            previous = rhyme;
        }
        return entries;
    }
}
