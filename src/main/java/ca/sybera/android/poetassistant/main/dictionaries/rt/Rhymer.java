package ca.sybera.android.poetassistant.main.dictionaries.rt;

import android.database.Cursor;

import ca.sybera.android.poetassistant.main.dictionaries.EmbeddedDb;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Finds the words that rhyme with a word, by pronunciation. Two pronunciations rhyme on their
 * stress syllables when they have the same sounds from their last stressed vowel to the end. With
 * the "all rhymes" setting, words whose last three, two or one syllables sound the same are rhymes
 * too. The "AO/AA match" setting makes the vowels of "caught" and "cot" the same, and the
 * "AOR/AO match" setting makes "sore" sound like "saw" (an R after AO, or after AA with both
 * settings on, is dropped before a consonant or at the end).
 */
public class Rhymer {
    public static final int MATCH_STRESS = 0;
    public static final int MATCH_LAST_THREE_SYLLABLES = 1;
    public static final int MATCH_LAST_TWO_SYLLABLES = 2;
    public static final int MATCH_LAST_SYLLABLE = 3;
    private static final int NO_MATCH = 4;

    private final EmbeddedDb mEmbeddedDb;
    private final SettingsPrefs mPrefs;
    private Map<String, List<String[]>> mPronunciations;

    public Rhymer(EmbeddedDb embeddedDb, SettingsPrefs prefs) {
        mEmbeddedDb = embeddedDb;
        mPrefs = prefs;
    }

    /**
     * One rhyming word, how it rhymes and its number of syllables.
     */
    public static final class Rhyme implements Comparable<Rhyme> {
        public final int matchType;
        public final int syllables;
        public final String word;

        Rhyme(int matchType, int syllables, String word) {
            this.matchType = matchType;
            this.syllables = syllables;
            this.word = word;
        }

        @Override
        public int compareTo(Rhyme other) {
            if (matchType != other.matchType) return Integer.compare(matchType, other.matchType);
            if (syllables != other.syllables) return Integer.compare(syllables, other.syllables);
            return word.compareTo(other.word);
        }
    }

    /**
     * The rhymes of the word, strongest match first, then by syllables and alphabetically.
     */
    public List<Rhyme> getRhymes(String word) {
        String query = word.toLowerCase(Locale.US);
        List<String[]> queryVariants = getPronunciations().get(query);
        if (queryVariants == null) return Collections.emptyList();
        boolean allRhymes = mPrefs.isAllRhymesEnabled();
        List<Rhyme> rhymes = new ArrayList<>();
        for (Map.Entry<String, List<String[]>> candidate : getPronunciations().entrySet()) {
            if (candidate.getKey().equals(query)) continue;
            int best = NO_MATCH;
            int syllables = 0;
            for (String[] candidateVariant : candidate.getValue()) {
                for (String[] queryVariant : queryVariants) {
                    int match = match(queryVariant, candidateVariant, allRhymes);
                    if (match < best) {
                        best = match;
                        syllables = countSyllables(candidateVariant);
                    }
                }
            }
            if (best != NO_MATCH) rhymes.add(new Rhyme(best, syllables, candidate.getKey()));
        }
        Collections.sort(rhymes);
        return rhymes;
    }

    private int match(String[] query, String[] candidate, boolean allRhymes) {
        if (key(query, stressIndex(query)).equals(key(candidate, stressIndex(candidate)))) return MATCH_STRESS;
        if (!allRhymes) return NO_MATCH;
        for (int syllables = 3; syllables >= 1; syllables--) {
            int queryIndex = lastSyllablesIndex(query, syllables);
            int candidateIndex = lastSyllablesIndex(candidate, syllables);
            if (queryIndex >= 0 && candidateIndex >= 0 && key(query, queryIndex).equals(key(candidate, candidateIndex))) {
                return MATCH_STRESS + 4 - syllables;
            }
        }
        return NO_MATCH;
    }

    /**
     * The sounds from the given phoneme to the end, without stress marks, with the settings' vowel
     * matches applied.
     */
    private String key(String[] phonemes, int start) {
        boolean aorAo = mPrefs.isAORAOMatchEnabled();
        boolean aoAa = mPrefs.isAOAAMatchEnabled();
        StringBuilder key = new StringBuilder();
        for (int i = start; i < phonemes.length; i++) {
            String phoneme = phonemes[i].replaceAll("\\d", "");
            if (aorAo && "R".equals(phoneme) && i > start
                    && (phonemes[i - 1].startsWith("AO") || aoAa && phonemes[i - 1].startsWith("AA"))
                    && (i + 1 == phonemes.length || !isVowel(phonemes[i + 1]))) {
                continue;
            }
            if (aoAa && "AA".equals(phoneme)) phoneme = "AO";
            key.append(phoneme).append(' ');
        }
        return key.toString();
    }

    private static boolean isVowel(String phoneme) {
        return Character.isDigit(phoneme.charAt(phoneme.length() - 1));
    }

    private static int countSyllables(String[] phonemes) {
        int syllables = 0;
        for (String phoneme : phonemes) {
            if (isVowel(phoneme)) syllables++;
        }
        return syllables;
    }

    /**
     * The last vowel with primary stress, else the last with secondary stress, else the first.
     */
    private static int stressIndex(String[] phonemes) {
        for (String stress : new String[]{"1", "2"}) {
            for (int i = phonemes.length - 1; i >= 0; i--) {
                if (phonemes[i].endsWith(stress)) return i;
            }
        }
        return lastSyllablesIndex(phonemes, countSyllables(phonemes));
    }

    /**
     * Where the last n syllables start, or -1 if there are fewer.
     */
    private static int lastSyllablesIndex(String[] phonemes, int n) {
        for (int i = phonemes.length - 1; i >= 0; i--) {
            if (isVowel(phonemes[i]) && --n == 0) return i;
        }
        return -1;
    }

    private synchronized Map<String, List<String[]>> getPronunciations() {
        if (mPronunciations == null) {
            Map<String, List<String[]>> pronunciations = new LinkedHashMap<>();
            try (Cursor cursor = mEmbeddedDb.getDb().rawQuery("SELECT word, phonemes FROM word_variants", null)) {
                while (cursor.moveToNext()) {
                    List<String[]> variants = pronunciations.get(cursor.getString(0));
                    if (variants == null) {
                        variants = new ArrayList<>();
                        pronunciations.put(cursor.getString(0), variants);
                    }
                    variants.add(cursor.getString(1).split(" "));
                }
            }
            mPronunciations = pronunciations;
        }
        return mPronunciations;
    }
}
