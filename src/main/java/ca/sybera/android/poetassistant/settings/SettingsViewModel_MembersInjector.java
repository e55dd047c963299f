/*
 * Gives an existing SettingsViewModel its mFavorites and mTts fields from two providers. create
 * fixes the providers; injectMembers checks the target, then reads favorites first and Tts second,
 * writing each into the view model.
 */
package ca.sybera.android.poetassistant.settings;

import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.Tts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<Favorites> mFavoritesProvider;

  private final Provider<Tts> mTtsProvider;

  private SettingsViewModel_MembersInjector(
      Provider<Favorites> mFavoritesProvider, Provider<Tts> mTtsProvider) {
    // Each assert runs only with assertions enabled, so a null provider can pass the constructor
    // and fail at the first injectMembers call instead.
    assert mFavoritesProvider != null;
    this.mFavoritesProvider = mFavoritesProvider;
    assert mTtsProvider != null;
    this.mTtsProvider = mTtsProvider;
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the Tts provider throws, mFavorites is already set and mTts keeps its earlier value.
    instance.mFavorites = mFavoritesProvider.get();
    instance.mTts = mTtsProvider.get();
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<Favorites> mFavoritesProvider, Provider<Tts> mTtsProvider) {
    return new SettingsViewModel_MembersInjector(mFavoritesProvider, mTtsProvider);
  }
}
