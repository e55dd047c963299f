/*
 * Reads each user setting from the app's default shared preferences and returns the
 * SettingsConstants default when the key was never written. The settings screen finds its
 * preferences by these PREF_ keys, so a read here sees what the user last chose there.
 */
package ca.sybera.android.poetassistant.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The user's settings, with the defaults of SettingsConstants.
 */
public class SettingsPrefs {
    public static final String PREF_VOICE = "PREF_VOICE";
    public static final String PREF_VOICE_SPEED = "PREF_VOICE_SPEED";
    public static final String PREF_VOICE_PITCH = "PREF_VOICE_PITCH";
    public static final String PREF_THEME = "PREF_THEME";
    public static final String PREF_SELECTION_LOOKUP = "PREF_SELECTION_LOOKUP";
    public static final String PREF_WOTD_ENABLED = "PREF_WOTD_ENABLED";
    public static final String PREF_ALL_RHYMES = "PREF_ALL_RHYMES";
    public static final String PREF_AOAA_MATCH = "PREF_AOAA_MATCH";
    public static final String PREF_AORAO_MATCH = "PREF_AORAO_MATCH";
    public static final String THEME_LIGHT = "light";
    public static final String THEME_DARK = "dark";

    /**
     * Held rather than looked up on each call; SharedPreferences serves reads from memory after
     * its first load, so each getter is a map lookup.
     */
    public final SharedPreferences mPrefs;

    public SettingsPrefs(Context context) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The chosen voice's name, or null for the engine's default voice.
     */
    public String getVoice() {
        return mPrefs.getString(PREF_VOICE, null);
    }

    public int getVoiceSpeed() {
        // getInt throws ClassCastException when the key holds another type, so speed and pitch
        // must be written as ints, not as the strings a ListPreference stores.
        return mPrefs.getInt(PREF_VOICE_SPEED, SettingsConstants.DEFAULT_VOICE_SPEED);
    }

    public int getVoicePitch() {
        return mPrefs.getInt(PREF_VOICE_PITCH, SettingsConstants.DEFAULT_VOICE_PITCH);
    }

    public String getTheme() {
        return mPrefs.getString(PREF_THEME, SettingsConstants.DEFAULT_THEME);
    }

    public boolean isSelectionLookupEnabled() {
        // The boolean getters share one pattern: a missing key falls back to its constant, so a
        // fresh install follows SettingsConstants until the user changes the setting.
        return mPrefs.getBoolean(PREF_SELECTION_LOOKUP, SettingsConstants.DEFAULT_SELECTION_LOOKUP_ENABLED);
    }

    public boolean isWotdEnabled() {
        return mPrefs.getBoolean(PREF_WOTD_ENABLED, SettingsConstants.DEFAULT_IS_WOTD_ENABLED);
    }

    public boolean isAllRhymesEnabled() {
        return mPrefs.getBoolean(PREF_ALL_RHYMES, SettingsConstants.DEFAULT_IS_ALL_RHYMES_ENABLED);
    }

    public boolean isAOAAMatchEnabled() {
        return mPrefs.getBoolean(PREF_AOAA_MATCH, SettingsConstants.DEFAULT_IS_AOAAMATCH_ENABLED);
    }

    public boolean isAORAOMatchEnabled() {
        return mPrefs.getBoolean(PREF_AORAO_MATCH, SettingsConstants.DEFAULT_IS_AORAOMATCH_ENABLED);
    }
}
