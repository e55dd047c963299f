/*
 * Sets the mTts field of an existing VoicePreference from a Tts provider. create wraps the
 * provider, and injectMembers assigns its value to each preference passed in.
 */
package ca.sybera.android.poetassistant.settings;

import ca.sybera.android.poetassistant.Tts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoicePreference_MembersInjector implements MembersInjector<VoicePreference> {
  private final Provider<Tts> mTtsProvider;

  private VoicePreference_MembersInjector(Provider<Tts> mTtsProvider) {
    assert mTtsProvider != null;
    this.mTtsProvider = mTtsProvider;
  }

  @Override
  public void injectMembers(VoicePreference instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called afresh on every injection, so separate preferences may get the same or
    // different Tts objects depending on the provider's binding.
    instance.mTts = mTtsProvider.get();
  }

  public static MembersInjector<VoicePreference> create(Provider<Tts> mTtsProvider) {
    return new VoicePreference_MembersInjector(mTtsProvider);
  }
}
