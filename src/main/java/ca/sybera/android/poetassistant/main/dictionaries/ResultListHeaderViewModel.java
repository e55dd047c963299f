/*
 * Holds the state of a result list header as observable fields for data binding: the query,
 * whether it is a favorite, and the filter, plus visibility flags set by its fragments. isFavorite
 * is kept in two-way step with the Favorites store: changes to the query or to the stored
 * favorites recompute it, and any change to it is written back. Its observer on the favorites
 * LiveData is removed when the model is cleared.
 */
package ca.sybera.android.poetassistant.main.dictionaries;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Observer;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.Favorites;
import ca.sybera.android.poetassistant.Tts;

import java.util.Set;

/**
 * The header of a result list: the query, whether it is a favorite, and the filter.
 */
public class ResultListHeaderViewModel extends AndroidViewModel {
    /**
     * Injected in the constructor, before any callback below can use it.
     */
    public Favorites mFavorites;
    public Tts mTts;
    public final ObservableField<String> query = new ObservableField<>();
    public final ObservableField<String> filter = new ObservableField<>();
    public final ObservableField<Boolean> isFavorite = new ObservableField<>(false);
    public final ObservableField<Boolean> showHeader = new ObservableField<>(false);
    public final ObservableField<Boolean> isMatchedWordSelectable = new ObservableField<>(false);
    /**
     * Kept in a field so the same observer can be removed in onCleared.
     */
    private final Observer<Set<String>> mFavoritesObserver = favorites -> updateFavorite();

    public ResultListHeaderViewModel(Application application) {
        super(application);
        SingletonCImpl component = SingletonCImpl.from(application);
        ResultListHeaderViewModel_MembersInjector.create(component.providesFavoritesProvider, component.providesTtsProvider).injectMembers(this);
        // observeForever has no lifecycle, so the observer lives until onCleared removes it.
        mFavorites.getFavoritesLiveData().observeForever(mFavoritesObserver);
        query.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateFavorite();
            }
        });
        // ObservableField notifies only on an actual change. A recompute from updateFavorite
        // therefore also reaches here and writes back the state it just read, for example
        // saveFavorite("rose", true) when "rose" is already a favorite.
        isFavorite.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String word = query.get();
                if (word != null) mFavorites.saveFavorite(word, Boolean.TRUE.equals(isFavorite.get()));
            }
        });
    }

    private void updateFavorite() {
        String word = query.get();
        // No query means not a favorite.
        isFavorite.set(word != null && mFavorites.isFavorite(word));
    }

    @Override
    protected void onCleared() {
        mFavorites.getFavoritesLiveData().removeObserver(mFavoritesObserver);
    }
}
