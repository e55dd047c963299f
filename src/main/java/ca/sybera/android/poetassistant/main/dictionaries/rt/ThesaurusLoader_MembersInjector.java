/*
 * Supplies a ThesaurusLoader with Rhymer, Thesaurus, SettingsPrefs and Favorites. It takes the
 * same four dependencies as the rhymer loader's injector, but orders them rhymer, thesaurus,
 * prefs, favorites. create keeps the providers. Each injectMembers call fetches one value per
 * provider in that order and assigns it directly to the loader's fields.
 */
package ca.sybera.android.poetassistant.main.dictionaries.rt;

import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThesaurusLoader_MembersInjector implements MembersInjector<ThesaurusLoader> {
  private final Provider<Rhymer> mRhymerProvider;
  private final Provider<Thesaurus> mThesaurusProvider;
  private final Provider<SettingsPrefs> mPrefsProvider;
  private final Provider<Favorites> mFavoritesProvider;

  private ThesaurusLoader_MembersInjector(
      Provider<Rhymer> mRhymerProvider,
      Provider<Thesaurus> mThesaurusProvider,
      Provider<SettingsPrefs> mPrefsProvider,
      Provider<Favorites> mFavoritesProvider) {

    // With assertions enabled, a null provider stops construction at its own check; otherwise it
    // is stored and only fails when injectMembers calls it.
    assert mRhymerProvider != null;
    this.mRhymerProvider = mRhymerProvider;
    assert mThesaurusProvider != null;
    this.mThesaurusProvider = mThesaurusProvider;
    assert mPrefsProvider != null;
    this.mPrefsProvider = mPrefsProvider;
    assert mFavoritesProvider != null;
    this.mFavoritesProvider = mFavoritesProvider;
  }

  @Override
  public void injectMembers(ThesaurusLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The rhymer is fetched and stored before the thesaurus, so if the Thesaurus provider throws,
    // mRhymer has already changed while the remaining fields have not.
    instance.mRhymer = mRhymerProvider.get();
    instance.mThesaurus = mThesaurusProvider.get();
    instance.mPrefs = mPrefsProvider.get();
    instance.mFavorites = mFavoritesProvider.get();
  }

  /**
   * Only stores references; no Rhymer, Thesaurus, prefs or favorites instance is created until an
   * injection happens.
   */
  public static MembersInjector<ThesaurusLoader> create(
      Provider<Rhymer> mRhymerProvider,
      Provider<Thesaurus> mThesaurusProvider,
      Provider<SettingsPrefs> mPrefsProvider,
      Provider<Favorites> mFavoritesProvider) {
    return new ThesaurusLoader_MembersInjector(
        mRhymerProvider, mThesaurusProvider, mPrefsProvider, mFavoritesProvider);
  }
}
