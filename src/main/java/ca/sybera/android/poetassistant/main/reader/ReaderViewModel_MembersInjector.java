/*
 * Sets the mTts field of an existing ReaderViewModel from a Tts provider, once per injectMembers
 * call. The constructor is private, so create is the only way to build the injector.
 */
package ca.sybera.android.poetassistant.main.reader;

import ca.sybera.android.poetassistant.Tts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderViewModel_MembersInjector implements MembersInjector<ReaderViewModel> {
  private final Provider<Tts> mTtsProvider;

  private ReaderViewModel_MembersInjector(Provider<Tts> mTtsProvider) {
    assert mTtsProvider != null;
    this.mTtsProvider = mTtsProvider;
  }

  @Override
  public void injectMembers(ReaderViewModel instance) {
    // A null target is rejected up front with a NullPointerException, before the provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTts = mTtsProvider.get();
  }

  public static MembersInjector<ReaderViewModel> create(Provider<Tts> mTtsProvider) {
    return new ReaderViewModel_MembersInjector(mTtsProvider);
  }
}
