/*
 * Carries one word's definitions from Dictionary.lookup to the dictionary tab: the word as asked
 * for, and one detail per database row, in row order.
 */
package ca.sybera.android.poetassistant.main.dictionaries.dictionary;

import java.util.List;

/**
 * The definitions of one word.
 */
public final class DictionaryEntry {
    public final String word;
    /**
     * Empty, not null, when the word has no definitions.
     */
    public final List<DictionaryEntryDetails> details;

    public DictionaryEntry(String word, List<DictionaryEntryDetails> details) {
        this.word = word;
        this.details = details;
    }

    /**
     * One definition, with its word type.
     */
    public static final class DictionaryEntryDetails {
        public final String partOfSpeech;
        public final String definition;

        public DictionaryEntryDetails(String partOfSpeech, String definition) {
            this.partOfSpeech = partOfSpeech;
            this.definition = definition;
        }
    }
}
