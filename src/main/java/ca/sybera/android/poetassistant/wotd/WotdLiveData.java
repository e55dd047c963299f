/*
 * Publishes a list of word-of-the-day entries that is rebuilt whenever the favourites live data
 * emits, so each row's star matches the current favourites.
 */
package ca.sybera.android.poetassistant.wotd;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.Dictionary;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The word of the day of today and of the days before it.
 */
public class WotdLiveData extends MediatorLiveData<List<WotdEntryViewModel>> {
    private static final int DAYS = 30;
    public Dictionary mDictionary;
    public Favorites mFavorites;

    public WotdLiveData(Context context) {
        SingletonCImpl component = SingletonCImpl.from(context);
        mDictionary = component.providesDictionaryProvider.get();
        mFavorites = component.providesFavoritesProvider.get();
        // MediatorLiveData observes its sources only while it has active observers, so the list is
        // built only once something observes it.
        addSource(mFavorites.getFavoritesLiveData(), favorites -> {
            List<WotdEntryViewModel> entries = new ArrayList<>();
            Calendar day = Calendar.getInstance();
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
            // Today comes first and each step goes back one day: entry 0 is today and entry 29 is
            // twenty-nine days ago. All thirty dates use the MEDIUM format of the default locale.
            for (int i = 0; i < DAYS; i++) {
                entries.add(new WotdEntryViewModel(context, mDictionary.getWordOfTheDay(day), dateFormat.format(day.getTime())));
                day.add(Calendar.DAY_OF_YEAR, -1);
            }
            setValue(entries);
        });
    }
}
