/*
 * Models one row of the word lists: headings and subheadings carry only text, while word rows also
 * get buttons and a star bound to isFavorite. The star starts from Favorites, and each later
 * change to it is written back through saveFavorite, so toggling the bound star saves it.
 */
package ca.sybera.android.poetassistant.main.dictionaries.rt;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.Favorites;

/**
 * One row of a word list: a heading, a subheading, or a word with its star and icons.
 */
public class RTEntryViewModel {
    public enum Type {
        HEADING,
        SUBHEADING,
        WORD
    }

    public Favorites mFavorites;
    public final Type type;
    public final String text;
    public final boolean hasDefinition;
    public final boolean showButtons;
    public final ObservableBoolean isFavorite = new ObservableBoolean();

    public RTEntryViewModel(Context context, Type type, String text, boolean hasDefinition) {
        // Injection comes first because the line that sets isFavorite reads mFavorites.
        RTEntryViewModel_MembersInjector.create(SingletonCImpl.from(context).providesFavoritesProvider).injectMembers(this);
        this.type = type;
        this.text = text;
        this.hasDefinition = hasDefinition;
        this.showButtons = type == Type.WORD;
        // Set before the callback is added, so the starting value is not saved back as a change.
        isFavorite.set(showButtons && mFavorites.isFavorite(text));
        isFavorite.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mFavorites.saveFavorite(text, isFavorite.get());
            }
        });
    }
}
