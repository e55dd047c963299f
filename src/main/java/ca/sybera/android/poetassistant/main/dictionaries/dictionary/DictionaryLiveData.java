/*
 * Looks up a word's definitions once, when built, through the Dictionary from the app's singleton
 * component, and holds that list of details as its value.
 */
package ca.sybera.android.poetassistant.main.dictionaries.dictionary;

import android.content.Context;

import androidx.lifecycle.LiveData;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;

import java.util.List;

/**
 * The definitions of a word.
 */
public class DictionaryLiveData extends LiveData<List<DictionaryEntry.DictionaryEntryDetails>> {
    public Dictionary mDictionary;

    public DictionaryLiveData(Context context, String word) {
        mDictionary = SingletonCImpl.from(context).providesDictionaryProvider.get();
        // setValue needs the main thread, so the lookup query runs there too.
        setValue(mDictionary.lookup(word).details);
    }
}
