/*
 * Gives an existing WotdBootReceiver its mSettingsPrefs field from a SettingsPrefs provider. The
 * receiver is built elsewhere, so injectMembers must run on it before any code reads
 * mSettingsPrefs, since nothing else here fills that field.
 */
package ca.sybera.android.poetassistant.wotd;

import ca.sybera.android.poetassistant.settings.SettingsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WotdBootReceiver_MembersInjector implements MembersInjector<WotdBootReceiver> {
  private final Provider<SettingsPrefs> mSettingsPrefsProvider;

  private WotdBootReceiver_MembersInjector(Provider<SettingsPrefs> mSettingsPrefsProvider) {
    assert mSettingsPrefsProvider != null;
    this.mSettingsPrefsProvider = mSettingsPrefsProvider;
  }

  @Override
  public void injectMembers(WotdBootReceiver instance) {
    // A null receiver fails here with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSettingsPrefs = mSettingsPrefsProvider.get();
  }

  public static MembersInjector<WotdBootReceiver> create(
      Provider<SettingsPrefs> mSettingsPrefsProvider) {
    return new WotdBootReceiver_MembersInjector(mSettingsPrefsProvider);
  }
}
