/*
 * Fills the mDictionary field of an existing WotdJobService from a Dictionary provider. The
 * service is built elsewhere and handed to injectMembers, which only assigns the field.
 */
package ca.sybera.android.poetassistant.wotd;

import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WotdJobService_MembersInjector implements MembersInjector<WotdJobService> {
  private final Provider<Dictionary> mDictionaryProvider;

  private WotdJobService_MembersInjector(Provider<Dictionary> mDictionaryProvider) {
    assert mDictionaryProvider != null;
    this.mDictionaryProvider = mDictionaryProvider;
  }

  @Override
  public void injectMembers(WotdJobService instance) {
    // Null is checked before the provider is used, so a null service fails with a
    // NullPointerException without any Dictionary lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDictionary = mDictionaryProvider.get();
  }

  public static MembersInjector<WotdJobService> create(Provider<Dictionary> mDictionaryProvider) {
    return new WotdJobService_MembersInjector(mDictionaryProvider);
  }
}
