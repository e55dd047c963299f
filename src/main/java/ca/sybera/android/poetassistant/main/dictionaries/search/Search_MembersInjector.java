/*
 * Fills the mDictionary field of an existing Search object from a Dictionary provider. create
 * builds the injector once, and injectMembers then assigns the dictionary to each Search passed to
 * it.
 */
package ca.sybera.android.poetassistant.main.dictionaries.search;

import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Search_MembersInjector implements MembersInjector<Search> {
  private final Provider<Dictionary> mDictionaryProvider;

  private Search_MembersInjector(Provider<Dictionary> mDictionaryProvider) {
    assert mDictionaryProvider != null;
    this.mDictionaryProvider = mDictionaryProvider;
  }

  @Override
  public void injectMembers(Search instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two Search objects share one Dictionary
    // depends on how the provider is bound.
    instance.mDictionary = mDictionaryProvider.get();
  }

  public static MembersInjector<Search> create(Provider<Dictionary> mDictionaryProvider) {
    return new Search_MembersInjector(mDictionaryProvider);
  }
}
