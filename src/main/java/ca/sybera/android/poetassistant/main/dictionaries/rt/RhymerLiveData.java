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
 * The rhymes of a word, under a heading for each kind of match and a subheading for each number
 * of syllables. With a filter word, only the rhymes in the filter word's thesaurus entry stay.
 */
public class RhymerLiveData extends MediatorLiveData<List<RTEntryViewModel>> {
    public Rhymer mRhymer;
    public Thesaurus mThesaurus;
    public Favorites mFavorites;
    public Dictionary mDictionary;
    private final Context mContext;
    private final String mWord;
    private final String mFilter;

    public RhymerLiveData(Context context, String word, String filter) {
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
        Set<String> related = null;
        if (mFilter != null) {
            related = new HashSet<>();
            for (Thesaurus.ThesaurusEntry entry : mThesaurus.lookup(mFilter)) {
                related.addAll(entry.synonyms);
                related.addAll(entry.antonyms);
            }
        }
        String[] matchTypes = mContext.getResources().getStringArray(R.array.rhyme_match_types);
        List<RTEntryViewModel> entries = new ArrayList<>();
        Rhymer.Rhyme previous = null;
        for (Rhymer.Rhyme rhyme : mRhymer.getRhymes(mWord)) {
            if (related != null && !related.contains(rhyme.word)) continue;
            if (previous == null || previous.matchType != rhyme.matchType) {
                entries.add(new RTEntryViewModel(mContext, RTEntryViewModel.Type.HEADING, matchTypes[rhyme.matchType], false));
            }
            if (previous == null || previous.matchType != rhyme.matchType || previous.syllables != rhyme.syllables) {
                entries.add(new RTEntryViewModel(mContext, RTEntryViewModel.Type.SUBHEADING,
                        mContext.getResources().getQuantityString(R.plurals.syllables, rhyme.syllables, rhyme.syllables), false));
            }
            entries.add(new RTEntryViewModel(mContext, RTEntryViewModel.Type.WORD, rhyme.word, mDictionary.hasDefinition(rhyme.word)));
            previous = rhyme;
        }
        return entries;
    }
}
