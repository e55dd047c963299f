/*
 * Robolectric tests of the word data objects, taken from the app's Hilt singleton component
 * without any activity: the rhymer, the thesaurus and the dictionary. rhymes keeps only the rhymes
 * of one match type and formats each as "word/syllables". setting commits a boolean to the
 * settings preferences, so a test can turn on a matching option and then check the rhymes again.
 * Because setting uses commit, the new value is stored before the next getRhymes call.
 */
package ca.sybera.android.poetassistant.main.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;
import ca.sybera.android.poetassistant.main.dictionaries.rt.Rhymer;
import ca.sybera.android.poetassistant.main.dictionaries.rt.Thesaurus;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordDataTest {
    private SingletonCImpl mComponent;
    private Rhymer mRhymer;

    @Before
    public void setUp() {
        mComponent = SingletonCImpl.from(RuntimeEnvironment.getApplication());
        mRhymer = mComponent.providesRhymerProvider.get();
    }

    private List<String> rhymes(String word, int matchType) {
        List<String> words = new ArrayList<>();
        for (Rhymer.Rhyme rhyme : mRhymer.getRhymes(word)) {
            // For example, "love" with match type MATCH_STRESS yields "dove/1" and "above/2".
            if (rhyme.matchType == matchType) words.add(rhyme.word + "/" + rhyme.syllables);
        }
        return words;
    }

    private void setting(String key, boolean value) {
        mComponent.providesSettingsPrefsProvider.get().mPrefs.edit().putBoolean(key, value).commit();
    }

    @Test
    public void stressRhymesMatchFromTheLastStressedVowel() {
        assertEquals(Arrays.asList("dove/1", "glove/1", "shove/1", "above/2"), rhymes("love", Rhymer.MATCH_STRESS));
        assertEquals(Arrays.asList("happy/2", "scrappy/2", "snappy/2", "unhappy/3"), rhymes("sappy", Rhymer.MATCH_STRESS));
        // An unknown word gives an empty list rather than null.
        assertTrue(mRhymer.getRhymes("unknownword").isEmpty());
    }

    @Test
    public void allRhymesAddsTheLastSyllables() {
        // By default no last-two-syllable matches are returned. Turning on the all-rhymes setting
        // adds matches by the last two syllables and by the last syllable.
        assertTrue(rhymes("bountiful", Rhymer.MATCH_LAST_TWO_SYLLABLES).isEmpty());
        setting(SettingsPrefs.PREF_ALL_RHYMES, true);
        assertTrue(rhymes("bountiful", Rhymer.MATCH_LAST_TWO_SYLLABLES).contains("beautiful/3"));
        assertTrue(rhymes("happy", Rhymer.MATCH_LAST_SYLLABLE).contains("sea/1"));
        assertFalse(rhymes("happy", Rhymer.MATCH_LAST_SYLLABLE).contains("snappy/2"));
    }

    @Test
    public void aoAaMatchMakesCaughtRhymeWithCot() {
        // Without the AO/AA setting, "caught" and "cot" don't rhyme by stress. With it, "caught"
        // matches "cot" and "dawn" matches "upon".
        assertFalse(rhymes("caught", Rhymer.MATCH_STRESS).contains("cot/1"));
        setting(SettingsPrefs.PREF_AOAA_MATCH, true);
        assertTrue(rhymes("caught", Rhymer.MATCH_STRESS).contains("cot/1"));
        assertTrue(rhymes("dawn", Rhymer.MATCH_STRESS).contains("upon/2"));
    }

    @Test
    public void aorAoMatchDropsTheRBeforeAConsonantOrTheEnd() {
        // The AOR/AO setting lets "saw" match "sore", and "caught" match "court".
        assertFalse(rhymes("saw", Rhymer.MATCH_STRESS).contains("sore/1"));
        setting(SettingsPrefs.PREF_AORAO_MATCH, true);
        assertTrue(rhymes("saw", Rhymer.MATCH_STRESS).contains("sore/1"));
        assertTrue(rhymes("caught", Rhymer.MATCH_STRESS).contains("court/1"));
        // In "story" the R comes before a vowel, so it is kept, and "saw" still isn't a rhyme.
        assertFalse(rhymes("story", Rhymer.MATCH_STRESS).contains("saw/1"));
        // With AO/AA on too, the R after "heart"'s AA goes as after AO.
        setting(SettingsPrefs.PREF_AOAA_MATCH, true);
        assertTrue(rhymes("heart", Rhymer.MATCH_STRESS).contains("court/1"));
    }

    @Test
    public void thesaurusGroupsByWordType() {
        // The capitalised query "Light" still finds entries. Its three word types come in order:
        // noun first, verb third.
        List<Thesaurus.ThesaurusEntry> entries = mComponent.providesThesaurusProvider.get().lookup("Light");
        assertEquals(3, entries.size());
        assertEquals("noun", entries.get(0).wordType);
        assertEquals(Arrays.asList("dark", "darkness"), entries.get(0).antonyms);
        assertEquals("verb", entries.get(2).wordType);
        // A word with no antonyms has an empty antonym list, not null.
        assertTrue(mComponent.providesThesaurusProvider.get().lookup("sing").get(0).antonyms.isEmpty());
    }

    @Test
    public void patternsMatchOneOrAnyLetters() {
        Dictionary dictionary = mComponent.providesDictionaryProvider.get();
        // "?" matches exactly one letter, and "*" matches any run of letters, including none, as
        // "light" shows.
        assertEquals(Arrays.asList("fight", "light", "might", "night", "right", "sight"), dictionary.findPatternMatches("?ight"));
        assertTrue(dictionary.findPatternMatches("*ight").containsAll(Arrays.asList("bright", "delight", "light")));
        // "%" and "_" match nothing.
        assertTrue(dictionary.findPatternMatches("%").isEmpty());
        assertTrue(dictionary.findPatternMatches("l_ght").isEmpty());
    }

    @Test
    public void wordOfTheDayIsTheSameForTheSameDate() {
        Dictionary dictionary = mComponent.providesDictionaryProvider.get();
        // A second Dictionary on its own EmbeddedDb, given a separate but equal calendar, must
        // pick the same word. So the choice can't depend on anything the first instance holds.
        Dictionary other = new Dictionary(new EmbeddedDb(RuntimeEnvironment.getApplication()));
        Calendar day = new GregorianCalendar(2026, Calendar.MARCH, 3);
        assertEquals(dictionary.getWordOfTheDay(day), other.getWordOfTheDay(new GregorianCalendar(2026, Calendar.MARCH, 3)));
        assertTrue(dictionary.hasDefinition(dictionary.getWordOfTheDay(day)));
        // "kite" has no definition, which matches the dimmed icons checked for it in the rhymer
        // rows.
        assertFalse(dictionary.hasDefinition("kite"));
    }
}
