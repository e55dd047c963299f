/*
 * Robolectric tests that change settings as a user would and then check the effect elsewhere in
 * the app: the speech engine's voice, rate and pitch, the night mode, rhymer results, and the
 * word-of-the-day alarm and notification. Each test fetches its objects from the application's
 * singleton component, and the Tts held in the fields is the instance whose engine state is
 * inspected. A settings change goes through the `settings()` helper, which opens the screen, and
 * then through `choose()`. Activities are built with Robolectric controllers and recreated where a
 * test checks what survives recreation.
 */
package ca.sybera.android.poetassistant.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SeekBarPreference;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.TestUtil;
import ca.sybera.android.poetassistant.Tts;
import ca.sybera.android.poetassistant.main.MainActivity;
import ca.sybera.android.poetassistant.main.Tab;
import ca.sybera.android.poetassistant.main.dictionaries.ResultListViewModel;
import ca.sybera.android.poetassistant.wotd.WotdBootReceiver;
import ca.sybera.android.poetassistant.wotd.WotdBroadcastReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Obtained from the running test application in `setUp`, so the providers read from it return
     * the objects whose state the assertions inspect.
     */
    private SingletonCImpl mComponent;
    private Tts mTts;

    @Before
    public void setUp() {
        mComponent = SingletonCImpl.from(RuntimeEnvironment.getApplication());
        // Taken before any screen is built; its `mTextToSpeech` field is the engine whose shadow
        // the voice test drives.
        mTts = mComponent.providesTtsProvider.get();
    }

    private GeneralPreferenceFragment settings() {
        // `setup()` drives the activity through create, start and resume, so the fragment is
        // attached before the lookup; the cast assumes that container holds this fragment type.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        return (GeneralPreferenceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_fragment);
    }

    /**
     * Chooses a value as the user does: the preference's listener may refuse it.
     */
    private static void choose(Preference preference, Object value) {
        // A false return means the listener rejected the value, so nothing is stored, just as when
        // a user's choice is refused.
        if (!preference.callChangeListener(value)) return;
        // Any type other than list or seek bar is treated as a two-state preference, so callers
        // must pass a String, Integer or Boolean to match the type, or the cast throws
        // ClassCastException.
        if (preference instanceof ListPreference) ((ListPreference) preference).setValue((String) value);
        else if (preference instanceof SeekBarPreference) ((SeekBarPreference) preference).setValue((Integer) value);
        else ((androidx.preference.TwoStatePreference) preference).setChecked((Boolean) value);
    }

    @Test
    public void voiceSpeedAndPitchApplyToTheNextSpeech() {
        GeneralPreferenceFragment settings = settings();
        ListPreference voice = settings.findPreference(SettingsPrefs.PREF_VOICE);
        // The voice list stays disabled until the engine reports that it has started.
        assertFalse(voice.isEnabled());
        ShadowTextToSpeech.addVoice(new Voice("poet-voice", Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_NORMAL, false, Collections.emptySet()));
        // Registers one voice, then fires the engine's init callback with SUCCESS by hand;
        // `idle()` runs the work it queued, which fills and enables the list.
        shadowOf(mTts.mTextToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        TestUtil.idle();
        assertTrue(voice.isEnabled());
        assertEquals("poet-voice", voice.getEntries()[0]);
        choose(voice, "poet-voice");
        // Speed 150 and pitch 80 are expected back unchanged in the engine's parameters once
        // `speak` runs.
        choose(settings.findPreference(SettingsPrefs.PREF_VOICE_SPEED), 150);
        choose(settings.findPreference(SettingsPrefs.PREF_VOICE_PITCH), 80);
        mTts.speak("hello");
        assertEquals("poet-voice", shadowOf(mTts.mTextToSpeech).getCurrentVoice().getName());
        // The parameters are read by reflection from the engine's `mParams` field.
        Bundle params = ReflectionHelpers.getField(mTts.mTextToSpeech, "mParams");
        assertEquals(150, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        assertEquals(80, params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
    }

    @Test
    public void themeAppliesAtOnceAndFollowsTheSystemByDefault() {
        // Checked before any choice, so it shows the default value.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        // No screen is recreated; the mode must change as soon as the listener runs, and the
        // choice must also be stored in the prefs.
        choose(settings().findPreference(SettingsPrefs.PREF_THEME), SettingsPrefs.THEME_DARK);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(SettingsPrefs.THEME_DARK, mComponent.providesSettingsPrefsProvider.get().getTheme());
    }

    @Test
    public void rotatedSettingsScreenIsLetGoOf() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        controller.recreate();
        // After recreation, the saved-state owner looked up for the new activity must be that same
        // activity.
        assertSame(controller.get(), TestUtil.savedStateOwner(controller.get()));
    }

    @Test
    public void allRhymesChangesTheRhymerTabsNextResults() {
        // Set before MainActivity is built, so the first search already uses the setting.
        choose(settings().findPreference(SettingsPrefs.PREF_ALL_RHYMES), true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.search("happy");
        assertTrue(TestUtil.texts(TestUtil.rows(activity, Tab.RHYMER)).contains("Last syllable"));
    }

    @Test
    public void wordOfTheDayNotificationIsScheduledPostedAndCancelled() {
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        // A repeating alarm with a one-day interval is already pending before the test changes
        // anything.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().interval);
        // Calls the receiver directly with an empty Intent; the notification it posts must show
        // the dictionary's word for the current date.
        new WotdBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        String word = mComponent.providesDictionaryProvider.get().getWordOfTheDay(Calendar.getInstance());
        assertEquals(word, shadowOf(notification).getContentText().toString());
        // The intent saved in the notification's PendingIntent launches MainActivity just as a tap
        // on the notification would.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, open).setup();
        MainActivity activity = controller.get();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(Tab.DICTIONARY.ordinal(), activity.mBinding.viewPager.getCurrentItem());
        assertEquals(word, ResultListViewModel.get(activity, Tab.DICTIONARY).queryParams.getValue().word);
        // A later search, followed by recreation, must keep "happy" rather than bring back the
        // notified word.
        activity.search("happy");
        controller.recreate();
        assertEquals("happy", ResultListViewModel.get(controller.get(), Tab.DICTIONARY).queryParams.getValue().word);

        // Turning the setting off must cancel the alarm and clear the posted notification.
        choose(settings().findPreference(SettingsPrefs.PREF_WOTD_ENABLED), false);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        // While the setting is off, a boot broadcast must not schedule the alarm again.
        new WotdBootReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // Written straight to the prefs with a synchronous `commit`, which skips the preference
        // listener, so the alarm only comes back once the boot receiver runs.
        mComponent.providesSettingsPrefsProvider.get().mPrefs.edit().putBoolean(SettingsPrefs.PREF_WOTD_ENABLED, true).commit();
        new WotdBootReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(alarms.peekNextScheduledAlarm());
    }
}
