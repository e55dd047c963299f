/*
 * Robolectric tests of the result-list pages in the main activity: rows, empty view, header
 * buttons, filter dialog, row icons and the text-selection menu on definitions. setUp builds the
 * activity and keeps the app's Hilt singleton component, so tests reach the same favorites, TTS
 * and settings objects that the UI uses. Most tests call search on the activity and read the rows
 * through TestUtil. header returns a page's header binding, and row finds a row by the word it
 * shows. TestUtil.idle is called wherever a result or a dialog has to arrive before it is read.
 */
package ca.sybera.android.poetassistant.main.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.tts.TextToSpeech;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.TestUtil;
import ca.sybera.android.poetassistant.Tts;
import ca.sybera.android.poetassistant.databinding.ListItemDictionaryEntryBindingImpl;
import ca.sybera.android.poetassistant.databinding.ListItemWordBindingImpl;
import ca.sybera.android.poetassistant.databinding.ResultListHeaderBindingImpl;
import ca.sybera.android.poetassistant.main.MainActivity;
import ca.sybera.android.poetassistant.main.Tab;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.PropertyChangeRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ResultListTest {
    private MainActivity mActivity;
    private SingletonCImpl mComponent;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mComponent = SingletonCImpl.from(mActivity);
    }

    private ResultListHeaderBindingImpl header(Tab tab) {
        ResultListFragment<?> page = TestUtil.page(mActivity, tab);
        // The header is a child fragment of each page, so it is found through the page's child
        // fragment manager by the result_list_header id.
        return ((ResultListHeaderFragment) page.getChildFragmentManager().findFragmentById(R.id.result_list_header)).mBinding;
    }

    private View row(RecyclerView rows, String word) {
        // A word that isn't shown gives index -1, and ViewGroup.getChildAt returns null for that
        // index.
        return rows.getChildAt(TestUtil.texts(rows).indexOf(word));
    }

    @Test
    public void rhymerListsRhymesOrTheEmptyView() {
        mActivity.search("love");
        RecyclerView rows = TestUtil.rows(mActivity, Tab.RHYMER);
        // The rhymer lists a "Stress rhymes" heading, then one subheading per syllable count, each
        // followed by its words. "above" falls under "2 syllables".
        assertEquals(Arrays.asList("Stress rhymes", "1 syllable", "dove", "glove", "shove", "2 syllables", "above"), TestUtil.texts(rows));
        ResultListFragment<?> page = TestUtil.page(mActivity, Tab.RHYMER);
        assertEquals(View.GONE, page.mBinding.empty.getVisibility());
        mActivity.search("xyzzy");
        // Idling lets the new, empty result reach the page before its views are read.
        TestUtil.idle();
        assertEquals(View.VISIBLE, page.mBinding.empty.getVisibility());
        assertEquals(View.GONE, page.mBinding.recyclerView.getVisibility());
        // When there are no rhymes, the list is hidden and the empty view quotes the query.
        assertEquals("No results for \"xyzzy\".", page.mBinding.empty.getText().toString());
    }

    @Test
    public void thesaurusGroupsSynonymsAndAntonymsByWordType() {
        mActivity.search("cold");
        // Each word type is followed by "Synonyms" and then "Antonyms", each with its words.
        // "cold" has adjective and noun entries.
        assertEquals(Arrays.asList("adjective", "Synonyms", "chilly", "icy", "frosty", "bleak", "Antonyms", "hot", "warm",
                "noun", "Synonyms", "chill", "frost", "Antonyms", "heat"), TestUtil.texts(TestUtil.rows(mActivity, Tab.THESAURUS)));
    }

    @Test
    public void dictionaryShowsEachDefinitionWithItsWordType() {
        mActivity.search("bright");
        RecyclerView rows = TestUtil.rows(mActivity, Tab.DICTIONARY);
        // "bright" has two definitions, so the dictionary shows two rows. The second row is the
        // adjective sense.
        assertEquals(2, rows.getChildCount());
        ListItemDictionaryEntryBindingImpl second = DataBindingUtil.findBinding(rows.getChildAt(1));
        assertEquals("adjective", second.wordType.getText().toString());
        assertEquals("quick to learn and understand", second.definition.getText().toString());
    }

    @Test
    public void headerStarsPlaysAndSearchesTheWebForTheQuery() {
        mActivity.search("love");
        ResultListHeaderBindingImpl header = header(Tab.DICTIONARY);
        assertEquals("love", header.tvListHeader.getText().toString());
        assertTrue(header.tvListHeader.isTextSelectable());
        header.btnStarQuery.performClick();
        assertTrue(mComponent.providesFavoritesProvider.get().isFavorite("love"));
        // A second click on the star unstars the query, so the button toggles the favorite.
        header.btnStarQuery.performClick();
        assertFalse(mComponent.providesFavoritesProvider.get().isFavorite("love"));

        Tts tts = mComponent.providesTtsProvider.get();
        // Robolectric's TextToSpeech does not initialise by itself. Calling its stored listener
        // with SUCCESS marks it ready, and idling lets the app react before play is clicked.
        shadowOf(tts.mTextToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        TestUtil.idle();
        header.btnPlay.performClick();
        assertEquals("love", shadowOf(tts.mTextToSpeech).getLastSpokenText());

        // With no web-search activity available, the button starts an intent that wraps an
        // ACTION_SEND of the word in EXTRA_INTENT.
        header.btnWebSearch.performClick();
        // The intent is read from the application's shadow, so it was started on the application
        // context rather than the activity.
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("love", shared.getStringExtra(Intent.EXTRA_TEXT));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // After a resolver for ACTION_WEB_SEARCH is registered, the same button wraps a web search
        // that carries the word as SearchManager.QUERY.
        shadowOf(mActivity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_WEB_SEARCH), browser);
        header.btnWebSearch.performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("love", search.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void filterDialogFiltersTheRhymesAndClearRemovesIt() {
        mActivity.search("night");
        ResultListHeaderBindingImpl header = header(Tab.RHYMER);
        header.btnFilter.performClick();
        // Idling lets the dialog opened by the click get shown before ShadowDialog is asked for
        // it.
        TestUtil.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(mActivity.getString(R.string.filter_rhymer_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edit)).setText("bright");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.idle();
        // Filtering the rhymes of "night" by "bright" leaves two words, "light" and "white", under
        // their headings.
        assertEquals(Arrays.asList("Stress rhymes", "1 syllable", "light", "white"), TestUtil.texts(TestUtil.rows(mActivity, Tab.RHYMER)));
        assertEquals("bright", header.tvFilter.getText().toString());
        // The filter text sits in a parent row, and that row's visibility shows or hides the
        // active filter.
        assertEquals(View.VISIBLE, ((View) header.tvFilter.getParent()).getVisibility());
        header.btnClear.performClick();
        TestUtil.idle();
        assertEquals(View.GONE, ((View) header.tvFilter.getParent()).getVisibility());
        // Clear brings back the full list of "night" rhymes, which is 17 rows counting the heading
        // rows.
        assertEquals(17, TestUtil.rows(mActivity, Tab.RHYMER).getChildCount());
    }

    @Test
    public void rotatedPageIsLetGoOf() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate() destroys the activity and builds a new one, as a configuration change would,
        // so a new rhymer page is created.
        controller.recreate();
        ResultListFragment<?> page = TestUtil.page(controller.get(), Tab.RHYMER);
        // The filter's listener registry is private, so it is read by reflection.
        PropertyChangeRegistry callbacks = ReflectionHelpers.getField(page.mHeaderViewModel.filter, "mCallbacks");
        // Only the new page listens to the header's filter, which outlives the old one.
        assertEquals(1, callbacks.copyCallbacks().stream().filter(c -> c.getClass().getEnclosingClass() == ResultListFragment.class).count());
    }

    @Test
    public void filterRules() {
        ResultListViewModel<?> thesaurus = ResultListViewModel.get(mActivity, Tab.THESAURUS);
        mActivity.search("happy");
        // setFilter on the view model applies the filter directly, without the dialog.
        thesaurus.setFilter("bad");
        // Only the synonyms and antonyms that rhyme with the filter word stay.
        assertEquals(Arrays.asList("adjective", "Synonyms", "glad", "Antonyms", "sad"), TestUtil.texts(TestUtil.rows(mActivity, Tab.THESAURUS)));
        thesaurus.setFilter("xyzzy");
        // No synonym or antonym of "happy" passes the "xyzzy" filter, so not even the headings
        // stay.
        assertTrue(TestUtil.texts(TestUtil.rows(mActivity, Tab.THESAURUS)).isEmpty());
        // The rhymer keeps the antonyms of the filter word too, and a new word clears the filter.
        ResultListViewModel.get(mActivity, Tab.RHYMER).setFilter("light");
        mActivity.search("park");
        ResultListViewModel<?> rhymer = ResultListViewModel.get(mActivity, Tab.RHYMER);
        assertNull(rhymer.queryParams.getValue().filter);
        rhymer.setFilter("light");
        // With "light" as the filter, "dark" is the only rhyme of "park" kept, which shows that
        // antonyms count.
        assertEquals(Arrays.asList("Stress rhymes", "1 syllable", "dark"), TestUtil.texts(TestUtil.rows(mActivity, Tab.RHYMER)));
    }

    @Test
    public void wordRowIconsOpenTabsUnlessTheWordHasNoDefinition() {
        mActivity.search("night");
        RecyclerView rows = TestUtil.rows(mActivity, Tab.RHYMER);
        ListItemWordBindingImpl kite = DataBindingUtil.findBinding(row(rows, "kite"));
        // "kite" has no definition, so its dictionary icon is drawn at alpha 68 of 255, and its
        // thesaurus icon can't be clicked.
        assertEquals(68, kite.btnDictionary.getImageAlpha());
        assertFalse(kite.btnThesaurus.isClickable());
        ListItemWordBindingImpl light = DataBindingUtil.findBinding(row(rows, "light"));
        // "light" has a definition, so its icons stay clickable.
        assertTrue(light.btnDictionary.isClickable());
        light.btnStarResult.performClick();
        assertTrue(mComponent.providesFavoritesProvider.get().isFavorite("light"));
        light.btnThesaurus.performClick();
        assertEquals(Tab.THESAURUS.ordinal(), mActivity.mBinding.viewPager.getCurrentItem());
        assertEquals("light", ResultListViewModel.get(mActivity, Tab.THESAURUS).queryParams.getValue().word);
        // The rhymer icon on a rhyme searches that rhyme in the rhymer tab, replacing the query
        // "night" with "white".
        DataBindingUtil.<ListItemWordBindingImpl>findBinding(row(rows, "white")).btnRhymer.performClick();
        assertEquals(Tab.RHYMER.ordinal(), mActivity.mBinding.viewPager.getCurrentItem());
        assertEquals("white", ResultListViewModel.get(mActivity, Tab.RHYMER).queryParams.getValue().word);
    }

    @Test
    public void selectedDefinitionTextIsLookedUpWhileTheSettingIsOn() {
        mActivity.search("glove");
        RecyclerView rows = TestUtil.rows(mActivity, Tab.DICTIONARY);
        TextView definition = DataBindingUtil.<ListItemDictionaryEntryBindingImpl>findBinding(rows.getChildAt(0)).definition;
        String text = definition.getText().toString();
        // This selects the four letters of "hand" in the first definition of "glove".
        Selection.setSelection((Spannable) definition.getText(), text.indexOf("hand"), text.indexOf("hand") + 4);
        // The RoboMenu collects the items that the action-mode callback adds, so they can be
        // counted and picked.
        RoboMenu menu = new RoboMenu(mActivity);
        definition.getCustomSelectionActionModeCallback().onCreateActionMode(null, menu);
        assertEquals(3, menu.size());
        // Picking the rhymer lookup searches the selected text, so the pager moves to the rhymer
        // tab with the query "hand".
        definition.getCustomSelectionActionModeCallback().onActionItemClicked(null, menu.findItem(R.id.action_lookup_rhymer));
        assertEquals(Tab.RHYMER.ordinal(), mActivity.mBinding.viewPager.getCurrentItem());
        assertEquals("hand", ResultListViewModel.get(mActivity, Tab.RHYMER).queryParams.getValue().word);

        // commit() writes the preference at once, so the callback call that follows already sees
        // lookup turned off.
        mComponent.providesSettingsPrefsProvider.get().mPrefs.edit().putBoolean(SettingsPrefs.PREF_SELECTION_LOOKUP, false).commit();
        RoboMenu noLookup = new RoboMenu(mActivity);
        definition.getCustomSelectionActionModeCallback().onCreateActionMode(null, noLookup);
        // With the setting off, the callback adds no lookup items.
        assertEquals(0, noLookup.size());
    }
}
