/*
 * Sets the single Dictionary field of a DictionaryLoader. create wraps one provider, and each
 * injectMembers call asks it for a Dictionary and assigns the result.
 */
package ca.sybera.android.poetassistant.main.dictionaries.dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DictionaryLoader_MembersInjector implements MembersInjector<DictionaryLoader> {
  private final Provider<Dictionary> mDictionaryProvider;

  private DictionaryLoader_MembersInjector(Provider<Dictionary> mDictionaryProvider) {

    assert mDictionaryProvider != null;
    this.mDictionaryProvider = mDictionaryProvider;
  }

  @Override
  public void injectMembers(DictionaryLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on every call, so injecting the same loader twice can replace its
    // Dictionary with whatever the provider returns the second time.
    instance.mDictionary = mDictionaryProvider.get();
  }

  public static MembersInjector<DictionaryLoader> create(
      Provider<Dictionary> mDictionaryProvider) {
    return new DictionaryLoader_MembersInjector(mDictionaryProvider);
  }
}
