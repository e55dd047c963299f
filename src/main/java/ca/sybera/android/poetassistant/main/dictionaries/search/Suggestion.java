package ca.sybera.android.poetassistant.main.dictionaries.search;

/**
 * Holds one searched word, bound to the WORD column of SUGGESTION.
 */
public final class Suggestion {
    public final String mWord;

    public Suggestion(String word) {
        mWord = word;
    }
}
