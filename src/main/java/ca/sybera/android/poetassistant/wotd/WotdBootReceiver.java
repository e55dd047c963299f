/*
 * Each broadcast gets SettingsPrefs from the app's singleton component and sets the daily alarm
 * again only when the word-of-the-day setting is on.
 */
package ca.sybera.android.poetassistant.wotd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;

/**
 * Sets the word-of-the-day alarm again after a reboot, while the setting is on.
 */
public class WotdBootReceiver extends BroadcastReceiver {
    public SettingsPrefs mSettingsPrefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system creates receivers, so the field is filled by hand before it is used.
        WotdBootReceiver_MembersInjector.create(SingletonCImpl.from(context).providesSettingsPrefsProvider).injectMembers(this);
        if (mSettingsPrefs.isWotdEnabled()) {
            WotdBroadcastReceiver.schedule(context);
        }
    }
}
