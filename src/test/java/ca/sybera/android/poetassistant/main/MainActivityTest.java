package ca.sybera.android.poetassistant.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.about.AboutActivity;
import ca.sybera.android.poetassistant.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithATabForEachTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Tab.values().length, activity.mBinding.tabs.getTabCount());
        assertEquals("Word of the day", activity.mBinding.viewPager.getAdapter().getPageTitle(Tab.WOTD.ordinal()));
    }

    @Test
    public void menuOpensSettingsAndAbout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_about);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(SettingsActivity.class, settings).setup().get() != null);
    }
}
