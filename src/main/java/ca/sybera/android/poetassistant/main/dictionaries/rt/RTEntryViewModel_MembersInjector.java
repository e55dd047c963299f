/*
 * Gives an RTEntryViewModel its Favorites dependency: create keeps one provider, and each
 * injectMembers call fetches a Favorites and stores it in the view model.
 */
package ca.sybera.android.poetassistant.main.dictionaries.rt;

import ca.sybera.android.poetassistant.Favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RTEntryViewModel_MembersInjector
    implements MembersInjector<RTEntryViewModel> {
  private final Provider<Favorites> mFavoritesProvider;

  private RTEntryViewModel_MembersInjector(Provider<Favorites> mFavoritesProvider) {

    assert mFavoritesProvider != null;
    this.mFavoritesProvider = mFavoritesProvider;
  }

  @Override
  public void injectMembers(RTEntryViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The only assignment, so a failing provider leaves the view model with no new value and
    // nothing half-set.
    instance.mFavorites = mFavoritesProvider.get();
  }

  /**
   * Returns a fresh injector per call around the given provider.
   */
  public static MembersInjector<RTEntryViewModel> create(Provider<Favorites> mFavoritesProvider) {
    return new RTEntryViewModel_MembersInjector(mFavoritesProvider);
  }
}
