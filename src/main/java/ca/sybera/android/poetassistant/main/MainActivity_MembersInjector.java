/*
 * Fills the four dependency fields of a MainActivity from providers given to create. The injector
 * only holds the providers, so nothing is resolved until injectMembers runs. It then asks each
 * provider once, in the order rhymer, thesaurus, dictionary, favorites, and writes each result
 * straight into the activity's fields. Those fields must therefore stay visible from this package.
 */
package ca.sybera.android.poetassistant.main;

import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;
import ca.sybera.android.poetassistant.main.dictionaries.rt.Rhymer;
import ca.sybera.android.poetassistant.main.dictionaries.rt.Thesaurus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Rhymer> mRhymerProvider;
  private final Provider<Thesaurus> mThesaurusProvider;
  private final Provider<Dictionary> mDictionaryProvider;
  private final Provider<Favorites> mFavoritesProvider;

  /**
   * These asserts run only when the JVM has assertions enabled; otherwise a null provider is
   * stored and fails with a NullPointerException at the first injection.
   */
  private MainActivity_MembersInjector(
      Provider<Rhymer> mRhymerProvider,
      Provider<Thesaurus> mThesaurusProvider,
      Provider<Dictionary> mDictionaryProvider,
      Provider<Favorites> mFavoritesProvider) {

    assert mRhymerProvider != null;
    this.mRhymerProvider = mRhymerProvider;
    assert mThesaurusProvider != null;
    this.mThesaurusProvider = mThesaurusProvider;
    assert mDictionaryProvider != null;
    this.mDictionaryProvider = mDictionaryProvider;
    assert mFavoritesProvider != null;
    this.mFavoritesProvider = mFavoritesProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target is rejected up front, with a message that names the cause, before any provider
    // is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the fields assigned before it keep their new values and the later ones
    // are left untouched.
    instance.mRhymer = mRhymerProvider.get();
    instance.mThesaurus = mThesaurusProvider.get();
    instance.mDictionary = mDictionaryProvider.get();
    instance.mFavorites = mFavoritesProvider.get();
  }

  /**
   * Each call returns a new injector around the same providers, so separate injectors share
   * whatever instances those providers hand out.
   */
  public static MembersInjector<MainActivity> create(
      Provider<Rhymer> mRhymerProvider,
      Provider<Thesaurus> mThesaurusProvider,
      Provider<Dictionary> mDictionaryProvider,
      Provider<Favorites> mFavoritesProvider) {
    return new MainActivity_MembersInjector(
        mRhymerProvider, mThesaurusProvider, mDictionaryProvider, mFavoritesProvider);
  }
}
