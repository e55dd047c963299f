package ca.sybera.android.poetassistant.main.dictionaries.rt;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl;
import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * The dictionary words that match a pattern: ? stands for one letter, * for any number.
 */
public class PatternLiveData extends MediatorLiveData<List<RTEntryViewModel>> {
    public Dictionary mDictionary;
    public Favorites mFavorites;
    private final Context mContext;
    private final String mPattern;

    public PatternLiveData(Context context, String pattern) {
        DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl component = DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl.from(context);
        mDictionary = component.providesDictionaryProvider.get();
        mFavorites = component.providesFavoritesProvider.get();
        mContext = context;
        mPattern = pattern;
        addSource(mFavorites.getFavoritesLiveData(), favorites -> {
            List<RTEntryViewModel> entries = new ArrayList<>();
            for (String word : mDictionary.findPatternMatches(mPattern)) {
                entries.add(new RTEntryViewModel(mContext, RTEntryViewModel.Type.WORD, word, true));
            }
            setValue(entries);
        });
    }

    public static boolean isPattern(String query) {
        return query.contains("?") || query.contains("*");
    }
}
