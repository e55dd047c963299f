/*
 * Lists each favorite word as a word row, in the order the favorites live data holds them;
 * RTLiveData reruns load whenever that live data changes, so a star toggled in any list refreshes
 * this one.
 */
package ca.sybera.android.poetassistant.main.dictionaries.rt;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The favorite words, in order, updated whenever a star changes.
 */
public class FavoritesLiveData extends RTLiveData {
    public FavoritesLiveData(Context context) {
        super(context);
    }

    @Override
    protected List<RTEntryViewModel> load() {
        List<RTEntryViewModel> entries = new ArrayList<>();
        for (String word : mFavorites.getFavoritesLiveData().getValue()) {
            entries.add(row(RTEntryViewModel.Type.WORD, word));
        }
        return entries;
    }
}
