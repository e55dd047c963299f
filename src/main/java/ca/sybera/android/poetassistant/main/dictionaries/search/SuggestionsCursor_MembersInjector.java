/*
 * Fills the mDictionary and mSuggestions fields of an existing SuggestionsCursor from two
 * providers. create stores both providers, and each injectMembers call asks each provider for a
 * value and writes it into the target.
 */
package ca.sybera.android.poetassistant.main.dictionaries.search;

import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionsCursor_MembersInjector implements MembersInjector<SuggestionsCursor> {
  private final Provider<Dictionary> mDictionaryProvider;

  private final Provider<Suggestions> mSuggestionsProvider;

  private SuggestionsCursor_MembersInjector(
      Provider<Dictionary> mDictionaryProvider, Provider<Suggestions> mSuggestionsProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at the first injectMembers call.
    assert mDictionaryProvider != null;
    this.mDictionaryProvider = mDictionaryProvider;
    assert mSuggestionsProvider != null;
    this.mSuggestionsProvider = mSuggestionsProvider;
  }

  @Override
  public void injectMembers(SuggestionsCursor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so if the suggestions provider throws, mDictionary has already
    // been written and the cursor is left half-filled.
    instance.mDictionary = mDictionaryProvider.get();
    instance.mSuggestions = mSuggestionsProvider.get();
  }

  public static MembersInjector<SuggestionsCursor> create(
      Provider<Dictionary> mDictionaryProvider, Provider<Suggestions> mSuggestionsProvider) {
    return new SuggestionsCursor_MembersInjector(mDictionaryProvider, mSuggestionsProvider);
  }
}
