package ca.sybera.android.poetassistant;

import androidx.appcompat.app.AppCompatDelegate;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;
import ca.sybera.android.poetassistant.wotd.WotdBroadcastReceiver;

/**
 * The application: its Hilt base creates the singleton component. It applies the theme setting
 * and keeps the word-of-the-day notification scheduled while it is on.
 */
public class PoetAssistantApplication extends Hilt_PoetAssistantApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        SettingsPrefs prefs = SingletonCImpl.from(this).providesSettingsPrefsProvider.get();
        applyTheme(prefs.getTheme());
        if (prefs.isWotdEnabled()) {
            WotdBroadcastReceiver.schedule(this);
        }
    }

    /**
     * Light, dark, or (with no theme set) the system's choice.
     */
    public static void applyTheme(String theme) {
        AppCompatDelegate.setDefaultNightMode(SettingsPrefs.THEME_LIGHT.equals(theme) ? AppCompatDelegate.MODE_NIGHT_NO
                : SettingsPrefs.THEME_DARK.equals(theme) ? AppCompatDelegate.MODE_NIGHT_YES
                : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
