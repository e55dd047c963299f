/*
 * Reads the thesaurus rows of a lowercased word, one entry per row in row order, each with a word
 * type and its comma-separated synonyms and antonyms split into lists. RhymerLiveData uses it to
 * filter rhymes and ThesaurusLiveData to build its tab.
 */
package ca.sybera.android.poetassistant.main.dictionaries.rt;

import android.database.Cursor;
import android.text.TextUtils;

import ca.sybera.android.poetassistant.main.dictionaries.EmbeddedDb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Synonyms and antonyms of a word, by word type, read from the embedded word database.
 */
public class Thesaurus {
    private final EmbeddedDb mEmbeddedDb;

    public Thesaurus(EmbeddedDb embeddedDb) {
        mEmbeddedDb = embeddedDb;
    }

    public static final class ThesaurusEntry {
        public final String wordType;
        public final List<String> synonyms;
        public final List<String> antonyms;

        ThesaurusEntry(String wordType, List<String> synonyms, List<String> antonyms) {
            this.wordType = wordType;
            this.synonyms = synonyms;
            this.antonyms = antonyms;
        }
    }

    public List<ThesaurusEntry> lookup(String word) {
        List<ThesaurusEntry> entries = new ArrayList<>();
        try (Cursor cursor = mEmbeddedDb.getDb().rawQuery(
                "SELECT word_type, synonyms, antonyms FROM thesaurus WHERE word = ? ORDER BY rowid",
                new String[]{word.toLowerCase(Locale.US)})) {
            while (cursor.moveToNext()) {
                entries.add(new ThesaurusEntry(cursor.getString(0), split(cursor.getString(1)), split(cursor.getString(2))));
            }
        }
        return entries;
    }

    private static List<String> split(String words) {
        // Null or empty text gives an empty list; otherwise "big,large" gives [big, large], with
        // no spaces trimmed.
        return TextUtils.isEmpty(words) ? Collections.emptyList() : Arrays.asList(words.split(","));
    }
}
