/*
 * Turns the dictionary's matches for a pattern with ? and * into word rows, which RTLiveData
 * reloads when favorites change; isPattern tells whether a query holds either wildcard.
 */
package ca.sybera.android.poetassistant.main.dictionaries.rt;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The dictionary words that match a pattern: ? stands for one letter, * for any number.
 */
public class PatternLiveData extends RTLiveData {
    private final String mPattern;

    public PatternLiveData(Context context, String pattern) {
        super(context);
        mPattern = pattern;
    }

    @Override
    protected List<RTEntryViewModel> load() {
        List<RTEntryViewModel> entries = new ArrayList<>();
        for (String word : mDictionary.findPatternMatches(mPattern)) {
            entries.add(row(RTEntryViewModel.Type.WORD, word));
        }
        return entries;
    }

    /**
     * For example "r?me" and "*ight" are patterns, while "rhyme" is not.
     */
    public static boolean isPattern(String query) {
        return query.contains("?") || query.contains("*");
    }
}
