/*
 * Gives a ResultListHeaderViewModel its Favorites and Tts dependencies. The providers passed to
 * create are kept without being called. Each injectMembers call then draws one value from each
 * provider and stores it in the view model's fields, favorites first.
 */
package ca.sybera.android.poetassistant.main.dictionaries;

import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.Tts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultListHeaderViewModel_MembersInjector
    implements MembersInjector<ResultListHeaderViewModel> {
  private final Provider<Favorites> mFavoritesProvider;
  private final Provider<Tts> mTtsProvider;

  private ResultListHeaderViewModel_MembersInjector(
      Provider<Favorites> mFavoritesProvider, Provider<Tts> mTtsProvider) {

    assert mFavoritesProvider != null;
    this.mFavoritesProvider = mFavoritesProvider;
    assert mTtsProvider != null;
    this.mTtsProvider = mTtsProvider;
  }

  @Override
  public void injectMembers(ResultListHeaderViewModel instance) {
    // Failing here keeps a null target from reaching the providers, so no dependency is created
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they need package-level or wider access.
    instance.mFavorites = mFavoritesProvider.get();
    instance.mTts = mTtsProvider.get();
  }

  public static MembersInjector<ResultListHeaderViewModel> create(
      Provider<Favorites> mFavoritesProvider, Provider<Tts> mTtsProvider) {
    // No value is fetched here; creating the injector is cheap and has no side effects on the
    // providers.
    return new ResultListHeaderViewModel_MembersInjector(mFavoritesProvider, mTtsProvider);
  }
}
