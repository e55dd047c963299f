/*
 * Gives an existing WotdEntryViewModel its mFavorites field from a Favorites provider. create
 * wraps the provider, and injectMembers writes one value per call into the view model passed in.
 */
package ca.sybera.android.poetassistant.wotd;

import ca.sybera.android.poetassistant.Favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WotdEntryViewModel_MembersInjector implements MembersInjector<WotdEntryViewModel> {
  private final Provider<Favorites> mFavoritesProvider;

  private WotdEntryViewModel_MembersInjector(Provider<Favorites> mFavoritesProvider) {
    assert mFavoritesProvider != null;
    this.mFavoritesProvider = mFavoritesProvider;
  }

  @Override
  public void injectMembers(WotdEntryViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the same view model again overwrites mFavorites with whatever the provider returns
    // on that second get().
    instance.mFavorites = mFavoritesProvider.get();
  }

  public static MembersInjector<WotdEntryViewModel> create(Provider<Favorites> mFavoritesProvider) {
    return new WotdEntryViewModel_MembersInjector(mFavoritesProvider);
  }
}
