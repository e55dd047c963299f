/*
 * Robolectric tests for the pattern, favorites and word-of-the-day tabs of the main activity.
 * setUp builds a new activity and takes the Favorites object from the app's Hilt singleton
 * component. The tests can then check favorite state directly, as well as through the rows shown.
 * header finds a tab page's header fragment by id in that page's child fragment manager. dialog
 * idles the main looper before reading the latest dialog that Robolectric recorded, so a dialog
 * opened by a click has been shown by the time it is read.
 */
package ca.sybera.android.poetassistant.main.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.TestUtil;
import ca.sybera.android.poetassistant.databinding.ListItemWordBindingImpl;
import ca.sybera.android.poetassistant.databinding.ListItemWotdBindingImpl;
import ca.sybera.android.poetassistant.databinding.ResultListHeaderBindingImpl;
import ca.sybera.android.poetassistant.main.MainActivity;
import ca.sybera.android.poetassistant.main.Tab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PatternFavoritesWotdTest {
    private MainActivity mActivity;
    private Favorites mFavorites;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This is the same singleton the UI writes to, so stars clicked in the app show up in
        // isFavorite here.
        mFavorites = SingletonCImpl.from(mActivity).providesFavoritesProvider.get();
    }

    private ResultListHeaderBindingImpl header(Tab tab) {
        ResultListFragment<?> page = TestUtil.page(mActivity, tab);
        // The header is a child fragment of the page, so it must be looked up through the page's
        // child fragment manager, not the activity's.
        return ((ResultListHeaderFragment) page.getChildFragmentManager().findFragmentById(R.id.result_list_header)).mBinding;
    }

    private AlertDialog dialog() {
        TestUtil.idle();
        // Idling first lets a dialog posted by the click get shown before the latest dialog is
        // read.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the text view that holds an AlertDialog's message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void patternListsMatchingWordsAndItsHelp() {
        // A query with "?" is sent to the pattern tab. The pager moves there, and "?" stands for
        // one letter, which gives six words.
        mActivity.onSearchSubmitted("?ight");
        assertEquals(Tab.PATTERN.ordinal(), mActivity.mBinding.viewPager.getCurrentItem());
        assertEquals(Arrays.asList("fight", "light", "might", "night", "right", "sight"), TestUtil.texts(TestUtil.rows(mActivity, Tab.PATTERN)));
        header(Tab.PATTERN).btnHelp.performClick();
        assertEquals(mActivity.getString(R.string.pattern_help_message), message(dialog()));
    }

    @Test
    public void favoritesListTheStarredWordsAndClearOnlyOnThePositiveAnswer() {
        mActivity.search("night");
        // Child 2 is "bright", since the rhymer list opens with the "Stress rhymes" and "1
        // syllable" heading rows.
        DataBindingUtil.<ListItemWordBindingImpl>findBinding(TestUtil.rows(mActivity, Tab.RHYMER).getChildAt(2)).btnStarResult.performClick();
        // The star in the dictionary header stars the query itself, "night".
        header(Tab.DICTIONARY).btnStarQuery.performClick();
        RecyclerView favorites = TestUtil.rows(mActivity, Tab.FAVORITES);
        assertEquals(Arrays.asList("bright", "night"), TestUtil.texts(favorites));
        // Unstarring the first favorites row removes "bright" and leaves only "night".
        DataBindingUtil.<ListItemWordBindingImpl>findBinding(favorites.getChildAt(0)).btnStarResult.performClick();
        assertEquals(Collections.singletonList("night"), TestUtil.texts(TestUtil.rows(mActivity, Tab.FAVORITES)));

        header(Tab.FAVORITES).btnDelete.performClick();
        AlertDialog dialog = dialog();
        assertEquals(mActivity.getString(R.string.action_clear_favorites), message(dialog));
        // The negative answer must keep the favorites, which is checked on the stored state after
        // idling.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestUtil.idle();
        assertTrue(mFavorites.isFavorite("night"));
        header(Tab.FAVORITES).btnDelete.performClick();
        // dialog() is called again because the second delete click opens a new dialog.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.idle();
        assertFalse(mFavorites.isFavorite("night"));
        // After a confirmed clear, both the stored favorites and the tab's rows are empty.
        assertTrue(TestUtil.texts(TestUtil.rows(mActivity, Tab.FAVORITES)).isEmpty());
    }

    @Test
    public void wordOfTheDayListsTodayAndTheDaysBefore() {
        RecyclerView rows = TestUtil.rows(mActivity, Tab.WOTD);
        ListItemWotdBindingImpl today = DataBindingUtil.findBinding(rows.getChildAt(0));
        // One Calendar supplies both the expected word and the expected date text, so both refer
        // to the same day.
        Calendar now = Calendar.getInstance();
        String word = SingletonCImpl.from(mActivity).providesDictionaryProvider.get().getWordOfTheDay(now);
        assertEquals(word, today.text1.getText().toString());
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(now.getTime()), today.date.getText().toString());
        // The adapter holds thirty rows, with today's row first.
        assertEquals(30, rows.getAdapter().getItemCount());
        today.btnStarResult.performClick();
        assertTrue(mFavorites.isFavorite(word));
        // The rhymer button on the row switches the pager to the rhymer tab and searches the word
        // there.
        today.btnRhymer.performClick();
        assertEquals(Tab.RHYMER.ordinal(), mActivity.mBinding.viewPager.getCurrentItem());
        assertEquals(word, ResultListViewModel.get(mActivity, Tab.RHYMER).queryParams.getValue().word);
        // The dictionary and thesaurus buttons each move the pager to their tab. The thesaurus
        // query is also checked against the word.
        today.btnDictionary.performClick();
        assertEquals(Tab.DICTIONARY.ordinal(), mActivity.mBinding.viewPager.getCurrentItem());
        today.btnThesaurus.performClick();
        assertEquals(Tab.THESAURUS.ordinal(), mActivity.mBinding.viewPager.getCurrentItem());
        assertEquals(word, ResultListViewModel.get(mActivity, Tab.THESAURUS).queryParams.getValue().word);
    }
}
