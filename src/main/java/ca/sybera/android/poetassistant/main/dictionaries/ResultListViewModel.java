/*
 * Holds one tab's query and results. queryParams holds the word and filter, and data switches to a
 * new tab-specific LiveData each time the params change. Instances are kept by the activity under
 * the tab's name through get, so MainActivity and the tab's fragment share one per tab. Word-based
 * tabs emit nothing until queried, while Favorites and Word of the Day start loading at once with
 * empty params.
 */
package ca.sybera.android.poetassistant.main.dictionaries;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ca.sybera.android.poetassistant.main.Tab;
import ca.sybera.android.poetassistant.main.dictionaries.dictionary.DictionaryLiveData;
import ca.sybera.android.poetassistant.main.dictionaries.rt.FavoritesLiveData;
import ca.sybera.android.poetassistant.main.dictionaries.rt.PatternLiveData;
import ca.sybera.android.poetassistant.main.dictionaries.rt.RhymerLiveData;
import ca.sybera.android.poetassistant.main.dictionaries.rt.ThesaurusLiveData;
import ca.sybera.android.poetassistant.wotd.WotdLiveData;

import java.util.List;
import java.util.Objects;

/**
 * The query of one tab and its results. One per tab, kept by the main activity, so that any tab
 * can be given a word before its page exists.
 */
public class ResultListViewModel<T> extends AndroidViewModel {
    public final Tab tab;
    /**
     * Set by the fragment from each data emission; drives the empty view.
     */
    public final ObservableBoolean isDataAvailable = new ObservableBoolean();
    public final MutableLiveData<QueryParams> queryParams = new MutableLiveData<>();
    /**
     * switchMap observes only the LiveData built for the latest params; earlier ones stop being
     * observed.
     */
    public final LiveData<List<T>> data;

    public ResultListViewModel(Application application, Tab tab) {
        super(application);
        this.tab = tab;
        this.data = Transformations.switchMap(queryParams, this::createLiveData);
        // These tabs need no word, so empty params are posted now to start their data immediately.
        if (tab == Tab.FAVORITES || tab == Tab.WOTD) {
            queryParams.setValue(new QueryParams(null, null));
        }
    }

    @SuppressWarnings("unchecked")
    private LiveData<List<T>> createLiveData(QueryParams params) {
        Application app = getApplication();
        switch (tab) {
            case RHYMER:
                return (LiveData<List<T>>) (LiveData<?>) new RhymerLiveData(app, Objects.requireNonNull(params.word), params.filter);
            case THESAURUS:
                return (LiveData<List<T>>) (LiveData<?>) new ThesaurusLiveData(app, Objects.requireNonNull(params.word), params.filter);
            case PATTERN:
                return (LiveData<List<T>>) (LiveData<?>) new PatternLiveData(app, Objects.requireNonNull(params.word));
            case FAVORITES:
                return (LiveData<List<T>>) (LiveData<?>) new FavoritesLiveData(app);
            case WOTD:
                return (LiveData<List<T>>) (LiveData<?>) new WotdLiveData(app);
            // Serves the DICTIONARY tab.
            default:
                return (LiveData<List<T>>) (LiveData<?>) new DictionaryLiveData(app, Objects.requireNonNull(params.word));
        }
    }

    /**
     * A new word: its results, with no filter.
     */
    public void query(String word) {
        // A new word always drops any filter set for the previous word.
        queryParams.setValue(new QueryParams(word, null));
    }

    /**
     * Empty means no filter. It applies only once a word is set and only on a real change. For
     * example, with ("love", null), setFilter("") does nothing, while setFilter("ve") posts
     * ("love", "ve").
     */
    public void setFilter(String filter) {
        if (filter != null && filter.isEmpty()) filter = null;
        QueryParams params = queryParams.getValue();
        if (params != null && params.word != null && !Objects.equals(params.filter, filter)) {
            queryParams.setValue(new QueryParams(params.word, filter));
        }
    }

    /**
     * Immutable, so each change posts a new value and switchMap rebuilds the data.
     */
    public static final class QueryParams {
        public final String word;
        public final String filter;

        public QueryParams(String word, String filter) {
            this.word = word;
            this.filter = filter;
        }
    }

    /**
     * The view model of the tab, kept by the activity.
     */
    @SuppressWarnings("unchecked")
    public static <T> ResultListViewModel<T> get(FragmentActivity activity, Tab tab) {
        // Used only the first time a tab's key is requested; later calls return the stored
        // instance.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <V extends ViewModel> V create(Class<V> modelClass) {
                return (V) new ResultListViewModel<T>(activity.getApplication(), tab);
            }
        };
        // The tab's name is the store key, giving each tab its own instance in the activity's
        // store.
        return new ViewModelProvider(activity, factory).get(tab.name(), ResultListViewModel.class);
    }
}
