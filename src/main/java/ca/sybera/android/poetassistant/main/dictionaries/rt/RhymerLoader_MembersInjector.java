/*
 * Prepares a RhymerLoader with four collaborators: SettingsPrefs, Rhymer, Thesaurus and Favorites.
 * Rhymer and Thesaurus need no import because they sit in this same package. create stores the
 * providers untouched. Each injectMembers call then pulls one value from every provider, prefs
 * first, and writes it into the loader's fields.
 */
package ca.sybera.android.poetassistant.main.dictionaries.rt;

import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RhymerLoader_MembersInjector implements MembersInjector<RhymerLoader> {
  private final Provider<SettingsPrefs> mPrefsProvider;
  private final Provider<Rhymer> mRhymerProvider;
  private final Provider<Thesaurus> mThesaurusProvider;
  private final Provider<Favorites> mFavoritesProvider;

  private RhymerLoader_MembersInjector(
      Provider<SettingsPrefs> mPrefsProvider,
      Provider<Rhymer> mRhymerProvider,
      Provider<Thesaurus> mThesaurusProvider,
      Provider<Favorites> mFavoritesProvider) {

    // The asserts guard the providers only when assertions are enabled; without them, a null slips
    // through and surfaces on the matching get call.
    assert mPrefsProvider != null;
    this.mPrefsProvider = mPrefsProvider;
    assert mRhymerProvider != null;
    this.mRhymerProvider = mRhymerProvider;
    assert mThesaurusProvider != null;
    this.mThesaurusProvider = mThesaurusProvider;
    assert mFavoritesProvider != null;
    this.mFavoritesProvider = mFavoritesProvider;
  }

  @Override
  public void injectMembers(RhymerLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments happen one by one, so an exception from, say, the Thesaurus provider leaves
    // mPrefs and mRhymer updated but mThesaurus and mFavorites as before.
    instance.mPrefs = mPrefsProvider.get();
    instance.mRhymer = mRhymerProvider.get();
    instance.mThesaurus = mThesaurusProvider.get();
    instance.mFavorites = mFavoritesProvider.get();
  }

  /**
   * The argument order, prefs, rhymer, thesaurus, favorites, differs from the thesaurus
   * injector's, so callers must follow each create signature separately.
   */
  public static MembersInjector<RhymerLoader> create(
      Provider<SettingsPrefs> mPrefsProvider,
      Provider<Rhymer> mRhymerProvider,
      Provider<Thesaurus> mThesaurusProvider,
      Provider<Favorites> mFavoritesProvider) {
    return new RhymerLoader_MembersInjector(
        mPrefsProvider, mRhymerProvider, mThesaurusProvider, mFavoritesProvider);
  }
}
