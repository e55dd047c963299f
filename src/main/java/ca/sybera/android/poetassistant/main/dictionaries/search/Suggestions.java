package ca.sybera.android.poetassistant.main.dictionaries.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.sybera.android.poetassistant.Threading;
import ca.sybera.android.poetassistant.UserDb;

import java.util.List;
import java.util.Locale;

/**
 * The words searched before, offered as suggestions while a search is typed.
 */
public class Suggestions {
    private final UserDb mUserDb;
    private final Threading mThreading;
    private final MutableLiveData<List<String>> mSuggestions = new MutableLiveData<>();

    public Suggestions(UserDb userDb, Threading threading) {
        mUserDb = userDb;
        mThreading = threading;
    }

    public void addSuggestion(String word) {
        String suggestion = word.trim().toLowerCase(Locale.getDefault());
        mThreading.execute(() -> mUserDb.suggestionDao().insert(new Suggestion(suggestion)));
    }

    /**
     * Looks up the earlier searches that start with the given text; they arrive in
     * getSuggestions().
     */
    public void findSuggestions(String text) {
        String prefix = text.trim().toLowerCase(Locale.getDefault());
        mThreading.execute(() -> mSuggestions.postValue(mUserDb.suggestionDao().getSuggestions(prefix)));
    }

    public LiveData<List<String>> getSuggestions() {
        return mSuggestions;
    }
}
