/*
 * Fills two fields of an existing SettingsChangeListener, mSettingsPrefs and mDictionary, each
 * from its own provider. create captures the providers once for reuse, and every injectMembers
 * call pulls a fresh value from each and assigns it to the listener.
 */
package ca.sybera.android.poetassistant.settings;

import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsChangeListener_MembersInjector implements MembersInjector<SettingsChangeListener> {
  private final Provider<SettingsPrefs> mSettingsPrefsProvider;

  private final Provider<Dictionary> mDictionaryProvider;

  private SettingsChangeListener_MembersInjector(
      Provider<SettingsPrefs> mSettingsPrefsProvider, Provider<Dictionary> mDictionaryProvider) {
    // Assertions check for null only when enabled at run time, so with assertions off a null
    // provider is accepted here and fails later at get().
    assert mSettingsPrefsProvider != null;
    this.mSettingsPrefsProvider = mSettingsPrefsProvider;
    assert mDictionaryProvider != null;
    this.mDictionaryProvider = mDictionaryProvider;
  }

  @Override
  public void injectMembers(SettingsChangeListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Preferences are assigned before the dictionary, so if the dictionary provider throws, the
    // listener keeps the new preferences but gets no dictionary.
    instance.mSettingsPrefs = mSettingsPrefsProvider.get();
    instance.mDictionary = mDictionaryProvider.get();
  }

  public static MembersInjector<SettingsChangeListener> create(
      Provider<SettingsPrefs> mSettingsPrefsProvider, Provider<Dictionary> mDictionaryProvider) {
    return new SettingsChangeListener_MembersInjector(mSettingsPrefsProvider, mDictionaryProvider);
  }
}
