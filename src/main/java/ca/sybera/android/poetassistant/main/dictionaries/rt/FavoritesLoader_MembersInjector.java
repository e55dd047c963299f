/*
 * Equips a FavoritesLoader with SettingsPrefs and Favorites. create only stores the two providers.
 * injectMembers later reads one value from each, prefs first, and writes them into the loader's
 * fields.
 */
package ca.sybera.android.poetassistant.main.dictionaries.rt;

import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesLoader_MembersInjector implements MembersInjector<FavoritesLoader> {
  private final Provider<SettingsPrefs> mPrefsProvider;
  private final Provider<Favorites> mFavoritesProvider;

  private FavoritesLoader_MembersInjector(
      Provider<SettingsPrefs> mPrefsProvider, Provider<Favorites> mFavoritesProvider) {

    assert mPrefsProvider != null;
    this.mPrefsProvider = mPrefsProvider;
    assert mFavoritesProvider != null;
    this.mFavoritesProvider = mFavoritesProvider;
  }

  @Override
  public void injectMembers(FavoritesLoader instance) {
    // A null loader is refused before either provider runs, so a bad call never triggers provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters only on failure: an exception from the Favorites provider leaves mPrefs
    // already replaced.
    instance.mPrefs = mPrefsProvider.get();
    instance.mFavorites = mFavoritesProvider.get();
  }

  public static MembersInjector<FavoritesLoader> create(
      Provider<SettingsPrefs> mPrefsProvider, Provider<Favorites> mFavoritesProvider) {
    // Both arguments are required; with assertions disabled a null one is accepted here and only
    // fails at injection time.
    return new FavoritesLoader_MembersInjector(mPrefsProvider, mFavoritesProvider);
  }
}
