/*
 * Holds one row's word and date and keeps its star in step with the favourites store.
 */
package ca.sybera.android.poetassistant.wotd;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.Favorites;

/**
 * One word of the day, with its date and star.
 */
public class WotdEntryViewModel {
    public Favorites mFavorites;
    public final String text;
    public final String date;
    public final boolean showButtons = true;
    public final ObservableBoolean isFavorite = new ObservableBoolean();

    public WotdEntryViewModel(Context context, String text, String date) {
        // The constructor is called directly, so the favourites are injected by hand from the
        // singleton component.
        WotdEntryViewModel_MembersInjector.create(SingletonCImpl.from(context).providesFavoritesProvider).injectMembers(this);
        this.text = text;
        this.date = date;
        // The first value is set before the callback is added, so loading it writes nothing back;
        // every later change to isFavorite is saved.
        isFavorite.set(mFavorites.isFavorite(text));
        isFavorite.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mFavorites.saveFavorite(text, isFavorite.get());
            }
        });
    }
}
