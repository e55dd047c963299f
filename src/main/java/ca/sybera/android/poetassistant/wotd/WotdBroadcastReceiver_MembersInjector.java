/*
 * Fills the mDictionary field of an existing WotdBroadcastReceiver from a Dictionary provider.
 * injectMembers must be called on the receiver before its code uses mDictionary, since nothing
 * else here assigns that field.
 */
package ca.sybera.android.poetassistant.wotd;

import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WotdBroadcastReceiver_MembersInjector implements MembersInjector<WotdBroadcastReceiver> {
  private final Provider<Dictionary> mDictionaryProvider;

  private WotdBroadcastReceiver_MembersInjector(Provider<Dictionary> mDictionaryProvider) {
    // With assertions disabled this check is skipped, and a null provider only shows up as a
    // NullPointerException at get().
    assert mDictionaryProvider != null;
    this.mDictionaryProvider = mDictionaryProvider;
  }

  @Override
  public void injectMembers(WotdBroadcastReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDictionary = mDictionaryProvider.get();
  }

  public static MembersInjector<WotdBroadcastReceiver> create(Provider<Dictionary> mDictionaryProvider) {
    return new WotdBroadcastReceiver_MembersInjector(mDictionaryProvider);
  }
}
