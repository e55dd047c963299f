package ca.sybera.android.poetassistant.main.dictionaries.rt;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl;
import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * The favorite words, in order, updated whenever a star changes.
 */
public class FavoritesLiveData extends MediatorLiveData<List<RTEntryViewModel>> {
    public Favorites mFavorites;
    public Dictionary mDictionary;

    public FavoritesLiveData(Context context) {
        DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl component = DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl.from(context);
        mFavorites = component.providesFavoritesProvider.get();
        mDictionary = component.providesDictionaryProvider.get();
        addSource(mFavorites.getFavoritesLiveData(), favorites -> {
            List<RTEntryViewModel> entries = new ArrayList<>();
            for (String word : favorites) {
                entries.add(new RTEntryViewModel(context, RTEntryViewModel.Type.WORD, word, mDictionary.hasDefinition(word)));
            }
            setValue(entries);
        });
    }
}
