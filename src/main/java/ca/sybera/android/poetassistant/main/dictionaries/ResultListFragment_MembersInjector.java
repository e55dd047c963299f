/*
 * Supplies a ResultListFragment of any element type T with a Tts and a SettingsPrefs. create
 * captures the two providers, and every injectMembers call fetches one value from each and assigns
 * it to the fragment's fields.
 */
package ca.sybera.android.poetassistant.main.dictionaries;

import ca.sybera.android.poetassistant.Tts;
import ca.sybera.android.poetassistant.settings.SettingsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultListFragment_MembersInjector<T>
    implements MembersInjector<ResultListFragment<T>> {
  private final Provider<Tts> mTtsProvider;
  private final Provider<SettingsPrefs> mPrefsProvider;

  private ResultListFragment_MembersInjector(
      Provider<Tts> mTtsProvider, Provider<SettingsPrefs> mPrefsProvider) {

    assert mTtsProvider != null;
    this.mTtsProvider = mTtsProvider;
    assert mPrefsProvider != null;
    this.mPrefsProvider = mPrefsProvider;
  }

  @Override
  public void injectMembers(ResultListFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Tts is fetched before SettingsPrefs, so a failing prefs provider leaves mTts already set.
    instance.mTts = mTtsProvider.get();
    instance.mPrefs = mPrefsProvider.get();
  }

  /**
   * T only fixes the fragment type the injector accepts; the injected fields do not depend on it.
   */
  public static <T> MembersInjector<ResultListFragment<T>> create(
      Provider<Tts> mTtsProvider, Provider<SettingsPrefs> mPrefsProvider) {
    return new ResultListFragment_MembersInjector<T>(mTtsProvider, mPrefsProvider);
  }
}
