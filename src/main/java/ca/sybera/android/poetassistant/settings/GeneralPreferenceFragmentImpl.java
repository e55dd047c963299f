/*
 * Builds the general settings screen from the pref_general resource and wires three of its
 * preferences to behaviour. The voice list follows the text-to-speech state, a theme change is
 * applied at once, and turning the word of the day on or off sets or cancels its alarm.
 */
package ca.sybera.android.poetassistant.settings;

import android.os.Bundle;
import android.speech.tts.Voice;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import ca.sybera.android.poetassistant.PoetAssistantApplication;
import ca.sybera.android.poetassistant.Tts;
import ca.sybera.android.poetassistant.wotd.WotdBroadcastReceiver;

import java.util.List;

/**
 * The settings: voice, speed and pitch, theme, selection lookup, the word-of-the-day
 * notification and the rhyme matches. Hilt_GeneralPreferenceFragment injects mTts and mPrefs.
 */
public abstract class GeneralPreferenceFragmentImpl extends PreferenceFragmentCompat {
    public Tts mTts;
    public SettingsPrefs mPrefs;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(ca.sybera.android.poetassistant.R.xml.pref_general, rootKey);
        ListPreference voicePreference = findPreference(SettingsPrefs.PREF_VOICE);
        // The voices are known once text-to-speech has started, which may be after this screen opens.
        mTts.mTtsLiveData.observe(this, state -> {
            List<Voice> voices = mTts.getVoices();
            CharSequence[] names = new CharSequence[voices.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = voices.get(i).getName();
            }
            voicePreference.setEntries(names);
            voicePreference.setEntryValues(names);
            voicePreference.setEnabled(names.length > 0);
        });
        // Returning true from a change listener lets the preference save the new value; the
        // listener applies the theme first, using the String value the list stores.
        findPreference(SettingsPrefs.PREF_THEME).setOnPreferenceChangeListener((preference, theme) -> {
            PoetAssistantApplication.applyTheme((String) theme);
            return true;
        });
        // Turning it on sets the alarm and then asks for the notification permission; turning it
        // off removes both the alarm and any notification already shown.
        findPreference(SettingsPrefs.PREF_WOTD_ENABLED).setOnPreferenceChangeListener((preference, enabled) -> {
            if ((Boolean) enabled) {
                WotdBroadcastReceiver.schedule(requireContext());
                WotdBroadcastReceiver.requestPermission(requireActivity());
            } else {
                WotdBroadcastReceiver.cancel(requireContext());
            }
            return true;
        });
    }
}
