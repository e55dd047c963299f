/*
 * Robolectric tests that build the main activity and check its tab strip and options menu. The
 * first two tests launch the activity at the default width and at 700dp, then compare tab text,
 * icons, tab mode and the title strip's visibility. The third test clicks menu items and takes the
 * intent the activity started. It builds the target activity from that intent, so the settings and
 * about screens are checked as the menu would open them.
 */
package ca.sybera.android.poetassistant.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.about.AboutActivity;
import ca.sybera.android.poetassistant.settings.GeneralPreferenceFragment;
import ca.sybera.android.poetassistant.settings.SettingsActivity;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithAnIconTabForEachTabAndTheTitleStrip() {
        // setup() takes the activity through create, start and resume, so the binding and its tab
        // layout exist before they are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.mBinding.tabs;
        assertEquals(Tab.values().length, tabs.getTabCount());
        // At the default width the tab carries only an icon: its text is null, while its content
        // description still holds the label.
        assertNull(tabs.getTabAt(Tab.WOTD.ordinal()).getText());
        assertEquals("Word of the day", tabs.getTabAt(Tab.WOTD.ordinal()).getContentDescription());
        assertNotNull(tabs.getTabAt(Tab.WOTD.ordinal()).getIcon());
        assertEquals(TabLayout.MODE_FIXED, tabs.getTabMode());
        assertEquals(View.VISIBLE, activity.mBinding.pagerTitleStrip.getVisibility());
    }

    @Test
    @Config(qualifiers = "w700dp")
    public void wideScreensShowTabText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Reader", activity.mBinding.tabs.getTabAt(Tab.READER.ordinal()).getText());
        assertEquals(TabLayout.MODE_SCROLLABLE, activity.mBinding.tabs.getTabMode());
        assertEquals(View.GONE, activity.mBinding.pagerTitleStrip.getVisibility());
    }

    @Test
    public void menuOpensSettingsAndAbout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        // getNextStartedActivity pops the intent the menu click started. Building SettingsActivity
        // from it opens the screen the way the click would.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        SettingsActivity settingsActivity = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        GeneralPreferenceFragment preferences = (GeneralPreferenceFragment) settingsActivity.getSupportFragmentManager().findFragmentById(R.id.settings_fragment);
        // The general preference fragment must have its TTS field set and must hold the AORAO
        // match preference.
        assertNotNull(preferences.mTts);
        assertNotNull(preferences.findPreference(SettingsPrefs.PREF_AORAO_MATCH));

        shadowOf(activity).clickMenuItem(R.id.action_about);
        // Each getNextStartedActivity call consumes one intent, so this one gets the about intent
        // from the second click and not the earlier settings intent.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Version 1.0", about.mBinding.txtVersion.getText().toString());
    }
}
