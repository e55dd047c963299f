/*
 * Robolectric tests of the main activity's search view. submit opens the view through show, types
 * the query and fires the IME search action, as the keyboard's search key would. It then advances
 * the main looper by a second so that posted and delayed work runs before anything is checked. The
 * tests then read the result rows of the tabs, a tab view model's query, or the suggestions held
 * by the app's singleton provider. The suggestion test relies on earlier submits being remembered,
 * so its two searches must run before the prefix is typed.
 */
package ca.sybera.android.poetassistant.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.TestUtil;
import ca.sybera.android.poetassistant.main.dictionaries.ResultListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private static void submit(MainActivity activity, String query) {
        show(activity);
        EditText editText = activity.mBinding.searchView.getEditText();
        editText.setText(query);
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling for a second lets delayed main-thread work finish, so the view's hidden state and
        // the tab results are settled when the caller reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void show(MainActivity activity) {
        activity.mBinding.searchView.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Asserting that the view is showing here means a later isShowing() of false proves that
        // the submit hid it.
        assertTrue(activity.mBinding.searchView.isShowing());
    }

    @Test
    public void submitShowsTheWordInTheRhymerThesaurusAndDictionary() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The spaces around the word check that the query is trimmed: every tab shows the results
        // for "night".
        submit(activity, " night ");
        assertFalse(activity.mBinding.searchView.isShowing());
        // Only the first three rows are compared: the section heading, the first syllable group
        // and its first rhyme.
        assertEquals(Arrays.asList("Stress rhymes", "1 syllable", "bright"), TestUtil.texts(TestUtil.rows(activity, Tab.RHYMER)).subList(0, 3));
        assertEquals(Arrays.asList("noun", "Synonyms", "dark"), TestUtil.texts(TestUtil.rows(activity, Tab.THESAURUS)).subList(0, 3));
        assertEquals(Arrays.asList("noun"), TestUtil.texts(TestUtil.rows(activity, Tab.DICTIONARY)));
    }

    @Test
    public void blankQueryOnlyHidesTheSearchView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        submit(activity, "  ");
        assertFalse(activity.mBinding.searchView.isShowing());
        // A blank query leaves the rhymer's query params null, so no search was started.
        assertNull(ResultListViewModel.get(activity, Tab.RHYMER).queryParams.getValue());
    }

    @Test
    public void suggestionsOfferEarlierSearchesAndSearchThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search is submitted as "Light", but the suggestion later shown is "light".
        submit(activity, "Light");
        submit(activity, "love");
        show(activity);
        // The prefix "li" matches "light" but not "love", so only one suggestion is expected.
        activity.mBinding.searchView.getEditText().setText("li");
        RecyclerView suggestions = activity.mBinding.searchSuggestionsList;
        List<String> light = Arrays.asList("light");
        // waitFor keeps checking the provider's LiveData until it holds exactly ["light"], rather
        // than asserting at once.
        TestUtil.waitFor(() -> light.equals(SingletonCImpl.from(activity)
                .providesSuggestionsProvider.get().getSuggestions().getValue()));
        // Measuring and laying out the list at 1000 by 1000 pixels makes the RecyclerView create
        // its child rows, so that texts and getChildAt can see them.
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 1000, 1000);
        assertEquals(light, TestUtil.texts(suggestions));
        // Clicking the suggestion searches the word, so the dictionary tab's query becomes
        // "light".
        suggestions.getChildAt(0).performClick();
        assertEquals("light", ResultListViewModel.get(activity, Tab.DICTIONARY).queryParams.getValue().word);
    }
}
