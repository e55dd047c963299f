/*
 * Base for the word-list live data: it takes the rhymer, thesaurus, favorites and dictionary from
 * the app's singleton component and rebuilds its rows by calling the subclass's load each time the
 * favorites live data emits. Subclasses build rows through row, which checks each word for a
 * definition.
 */
package ca.sybera.android.poetassistant.main.dictionaries.rt;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;

import java.util.List;

/**
 * The rows of the rhymer, thesaurus, pattern or favorites tab, loaded again whenever a star
 * changes.
 */
public abstract class RTLiveData extends MediatorLiveData<List<RTEntryViewModel>> {
    public Rhymer mRhymer;
    public Thesaurus mThesaurus;
    public Favorites mFavorites;
    public Dictionary mDictionary;
    protected final Context mContext;

    RTLiveData(Context context) {
        SingletonCImpl component = SingletonCImpl.from(context);
        mRhymer = component.providesRhymerProvider.get();
        mThesaurus = component.providesThesaurusProvider.get();
        mFavorites = component.providesFavoritesProvider.get();
        mDictionary = component.providesDictionaryProvider.get();
        mContext = context;
        // MediatorLiveData observes the source only while active, so load runs later, after
        // subclass constructors have set their fields.
        addSource(mFavorites.getFavoritesLiveData(), favorites -> setValue(load()));
    }

    protected abstract List<RTEntryViewModel> load();

    protected RTEntryViewModel row(RTEntryViewModel.Type type, String text) {
        // Each word row costs one definition query, and headings skip it.
        return new RTEntryViewModel(mContext, type, text, type == RTEntryViewModel.Type.WORD && mDictionary.hasDefinition(text));
    }
}
