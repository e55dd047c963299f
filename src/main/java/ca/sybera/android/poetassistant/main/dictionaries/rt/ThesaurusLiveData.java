package ca.sybera.android.poetassistant.main.dictionaries.rt;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl;
import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The synonyms and antonyms of a word, under a heading for each word type. With a filter word,
 * only the words that rhyme with the filter word stay.
 */
public class ThesaurusLiveData extends MediatorLiveData<List<RTEntryViewModel>> {
    public Rhymer mRhymer;
    public Thesaurus mThesaurus;
    public Favorites mFavorites;
    public Dictionary mDictionary;
    private final Context mContext;
    private final String mWord;
    private final String mFilter;

    public ThesaurusLiveData(Context context, String word, String filter) {
        DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl component = DaggerPoetAssistantApplication_HiltComponents_SingletonC$SingletonCImpl.from(context);
        mRhymer = component.providesRhymerProvider.get();
        mThesaurus = component.providesThesaurusProvider.get();
        mFavorites = component.providesFavoritesProvider.get();
        mDictionary = component.providesDictionaryProvider.get();
        mContext = context;
        mWord = word;
        mFilter = filter;
        addSource(mFavorites.getFavoritesLiveData(), favorites -> setValue(load()));
    }

    private List<RTEntryViewModel> load() {
        Set<String> rhymes = null;
        if (mFilter != null) {
            rhymes = new HashSet<>();
            for (Rhymer.Rhyme rhyme : mRhymer.getRhymes(mFilter)) {
                rhymes.add(rhyme.word);
            }
        }
        List<RTEntryViewModel> entries = new ArrayList<>();
        for (Thesaurus.ThesaurusEntry entry : mThesaurus.lookup(mWord)) {
            List<RTEntryViewModel> group = new ArrayList<>();
            addWords(group, R.string.thesaurus_synonyms, entry.synonyms, rhymes);
            addWords(group, R.string.thesaurus_antonyms, entry.antonyms, rhymes);
            if (!group.isEmpty()) {
                entries.add(new RTEntryViewModel(mContext, RTEntryViewModel.Type.HEADING, entry.wordType, false));
                entries.addAll(group);
            }
        }
        return entries;
    }

    private void addWords(List<RTEntryViewModel> group, int subheading, List<String> words, Set<String> rhymes) {
        List<RTEntryViewModel> rows = new ArrayList<>();
        for (String word : words) {
            if (rhymes == null || rhymes.contains(word)) {
                rows.add(new RTEntryViewModel(mContext, RTEntryViewModel.Type.WORD, word, mDictionary.hasDefinition(word)));
            }
        }
        if (!rows.isEmpty()) {
            group.add(new RTEntryViewModel(mContext, RTEntryViewModel.Type.SUBHEADING, mContext.getString(subheading), false));
            group.addAll(rows);
        }
    }
}
