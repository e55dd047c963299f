package ca.sybera.android.poetassistant.main.dictionaries.dictionary;

import android.database.Cursor;

import ca.sybera.android.poetassistant.main.dictionaries.EmbeddedDb;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Definitions, pattern matches and the word of the day, read from the embedded word database.
 */
public class Dictionary {
    private static final int MAX_PATTERN_MATCHES = 500;
    private final EmbeddedDb mEmbeddedDb;
    private List<String> mWords;

    public Dictionary(EmbeddedDb embeddedDb) {
        mEmbeddedDb = embeddedDb;
    }

    public DictionaryEntry lookup(String word) {
        List<DictionaryEntry.DictionaryEntryDetails> details = new ArrayList<>();
        try (Cursor cursor = mEmbeddedDb.getDb().rawQuery(
                "SELECT part_of_speech, definition FROM dictionary WHERE word = ? ORDER BY rowid",
                new String[]{word.toLowerCase(Locale.US)})) {
            while (cursor.moveToNext()) {
                details.add(new DictionaryEntry.DictionaryEntryDetails(cursor.getString(0), cursor.getString(1)));
            }
        }
        return new DictionaryEntry(word, details);
    }

    public boolean hasDefinition(String word) {
        try (Cursor cursor = mEmbeddedDb.getDb().rawQuery("SELECT 1 FROM dictionary WHERE word = ? LIMIT 1",
                new String[]{word.toLowerCase(Locale.US)})) {
            return cursor.moveToFirst();
        }
    }

    /**
     * The words of the dictionary that match a pattern in which ? stands for one letter and * for
     * any number of letters.
     */
    public List<String> findPatternMatches(String pattern) {
        String like = pattern.toLowerCase(Locale.US)
                .replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
                .replace('?', '_').replace('*', '%');
        List<String> matches = new ArrayList<>();
        try (Cursor cursor = mEmbeddedDb.getDb().rawQuery(
                "SELECT DISTINCT word FROM dictionary WHERE word LIKE ? ESCAPE '\\' ORDER BY word LIMIT " + MAX_PATTERN_MATCHES,
                new String[]{like})) {
            while (cursor.moveToNext()) {
                matches.add(cursor.getString(0));
            }
        }
        return matches;
    }

    /**
     * The word of the day of the given date: the same date always gives the same word.
     */
    public String getWordOfTheDay(Calendar date) {
        List<String> words = getWords();
        long seed = date.get(Calendar.YEAR) * 1000L + date.get(Calendar.DAY_OF_YEAR);
        return words.get(new Random(seed).nextInt(words.size()));
    }

    /**
     * The dictionary's words, read once: the word data doesn't change.
     */
    private synchronized List<String> getWords() {
        if (mWords == null) {
            mWords = new ArrayList<>();
            try (Cursor cursor = mEmbeddedDb.getDb().rawQuery("SELECT DISTINCT word FROM dictionary ORDER BY word", null)) {
                while (cursor.moveToNext()) {
                    mWords.add(cursor.getString(0));
                }
            }
        }
        return mWords;
    }
}
