/*
 * Wires a PatternLoader with a Dictionary, a SettingsPrefs and a Favorites. The three providers
 * from create are held unchanged for the injector's lifetime. Each injectMembers call fetches from
 * them in that fixed order and assigns the results to the loader's matching fields. Dictionary
 * lives in another package and is imported, while the loader itself shares this one.
 */
package ca.sybera.android.poetassistant.main.dictionaries.rt;

import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatternLoader_MembersInjector implements MembersInjector<PatternLoader> {
  private final Provider<Dictionary> mDictionaryProvider;
  private final Provider<SettingsPrefs> mPrefsProvider;
  private final Provider<Favorites> mFavoritesProvider;

  private PatternLoader_MembersInjector(
      Provider<Dictionary> mDictionaryProvider,
      Provider<SettingsPrefs> mPrefsProvider,
      Provider<Favorites> mFavoritesProvider) {

    // Each provider is checked and stored in turn, so with assertions on, a null Favorites
    // provider fails after the first two fields are already set.
    assert mDictionaryProvider != null;
    this.mDictionaryProvider = mDictionaryProvider;
    assert mPrefsProvider != null;
    this.mPrefsProvider = mPrefsProvider;
    assert mFavoritesProvider != null;
    this.mFavoritesProvider = mFavoritesProvider;
  }

  @Override
  public void injectMembers(PatternLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Three separate get calls, one per field; nothing is cached here, so a second injection
    // fetches fresh values.
    instance.mDictionary = mDictionaryProvider.get();
    instance.mPrefs = mPrefsProvider.get();
    instance.mFavorites = mFavoritesProvider.get();
  }

  /**
   * Parameter order mirrors the field order above; mixing it up cannot compile because each
   * Provider has a distinct type argument.
   */
  public static MembersInjector<PatternLoader> create(
      Provider<Dictionary> mDictionaryProvider,
      Provider<SettingsPrefs> mPrefsProvider,
      Provider<Favorites> mFavoritesProvider) {
    return new PatternLoader_MembersInjector(mDictionaryProvider, mPrefsProvider, mFavoritesProvider);
  }
}
