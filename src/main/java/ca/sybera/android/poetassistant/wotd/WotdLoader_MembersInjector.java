/*
 * Gives an existing WotdLoader three fields, mDictionary, mPrefs and mFavorites, each from its own
 * provider. The private constructor is reached only through create, which stores the three
 * providers in a fixed order. injectMembers then rejects a null loader and assigns the fields in
 * that same order, calling get() on each provider once per call.
 */
package ca.sybera.android.poetassistant.wotd;

import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WotdLoader_MembersInjector implements MembersInjector<WotdLoader> {
  private final Provider<Dictionary> mDictionaryProvider;

  private final Provider<SettingsPrefs> mPrefsProvider;

  private final Provider<Favorites> mFavoritesProvider;

  private WotdLoader_MembersInjector(
      Provider<Dictionary> mDictionaryProvider,
      Provider<SettingsPrefs> mPrefsProvider,
      Provider<Favorites> mFavoritesProvider) {
    // Each assert fires only with assertions enabled; otherwise a null provider is stored and
    // fails at get().
    assert mDictionaryProvider != null;
    this.mDictionaryProvider = mDictionaryProvider;
    assert mPrefsProvider != null;
    this.mPrefsProvider = mPrefsProvider;
    assert mFavoritesProvider != null;
    this.mFavoritesProvider = mFavoritesProvider;
  }

  @Override
  public void injectMembers(WotdLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because assignment is sequential, a provider that throws leaves the earlier fields set; for
    // example, a failing prefs provider leaves mDictionary filled and mPrefs and mFavorites
    // unchanged.
    instance.mDictionary = mDictionaryProvider.get();
    instance.mPrefs = mPrefsProvider.get();
    instance.mFavorites = mFavoritesProvider.get();
  }

  public static MembersInjector<WotdLoader> create(
      Provider<Dictionary> mDictionaryProvider,
      Provider<SettingsPrefs> mPrefsProvider,
      Provider<Favorites> mFavoritesProvider) {
    return new WotdLoader_MembersInjector(mDictionaryProvider, mPrefsProvider, mFavoritesProvider);
  }
}
