/*
 * Gives the nested GeneralPreferenceFragment of SettingsActivity its mTts field from a Tts
 * provider. The fragment is built elsewhere and passed in, so injectMembers only assigns the field
 * and never creates the fragment.
 */
package ca.sybera.android.poetassistant.settings;

import ca.sybera.android.poetassistant.Tts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_GeneralPreferenceFragment_MembersInjector implements MembersInjector<SettingsActivity.GeneralPreferenceFragment> {
  private final Provider<Tts> mTtsProvider;

  private SettingsActivity_GeneralPreferenceFragment_MembersInjector(Provider<Tts> mTtsProvider) {
    assert mTtsProvider != null;
    this.mTtsProvider = mTtsProvider;
  }

  @Override
  public void injectMembers(SettingsActivity.GeneralPreferenceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs again on each call, so injecting the same fragment twice replaces mTts with
    // whatever the provider returns the second time.
    instance.mTts = mTtsProvider.get();
  }

  public static MembersInjector<SettingsActivity.GeneralPreferenceFragment> create(Provider<Tts> mTtsProvider) {
    return new SettingsActivity_GeneralPreferenceFragment_MembersInjector(mTtsProvider);
  }
}
