/*
 * Keeps the poem in a private preferences file and derives its word count: one callback saves and
 * recounts the poem on each change, including the value restored at construction. The play button
 * follows the Tts live data, which is observed forever from construction until onCleared removes
 * the observer.
 */
package ca.sybera.android.poetassistant.main.reader;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ca.sybera.android.poetassistant.DaggerPoetAssistantApplication_HiltComponents_SingletonC.SingletonCImpl;
import ca.sybera.android.poetassistant.R;
import ca.sybera.android.poetassistant.Tts;
import ca.sybera.android.poetassistant.TtsState;

/**
 * The poem being written, kept across restarts, with its word count; the play button is enabled
 * once text-to-speech has started (or failed to, so that a press can report it).
 */
public class ReaderViewModel extends AndroidViewModel {
    private static final String PREFS = "poem";
    private static final String PREF_POEM = "poem";
    public Tts mTts;
    public final ObservableField<String> poem = new ObservableField<>();
    public final ObservableField<String> wordCountText = new ObservableField<>();
    public final ObservableBoolean playButtonEnabled = new ObservableBoolean();
    public final MutableLiveData<Boolean> ttsError = new MutableLiveData<>(false);
    private final SharedPreferences mPoemPrefs;
    private final Observer<TtsState> mTtsObserver = state ->
            playButtonEnabled.set(state.currentStatus != TtsState.TtsStatus.UNINITIALIZED);

    public ReaderViewModel(Application application) {
        super(application);
        ReaderViewModel_MembersInjector.create(SingletonCImpl.from(application).providesTtsProvider).injectMembers(this);
        mPoemPrefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        poem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String text = poem.get();
                mPoemPrefs.edit().putString(PREF_POEM, text).apply();
                // Counts runs of non-space text, so "  the  cold sea " gives 3, and null or blank
                // text gives 0.
                int words = text == null || text.trim().isEmpty() ? 0 : text.trim().split("\\s+").length;
                // Null for zero words, so no count text is set for an empty poem.
                wordCountText.set(words == 0 ? null
                        : application.getResources().getQuantityString(R.plurals.word_count, words, words));
            }
        });
        // Set after the callback is added, so a restored poem gets its word count; a stored null
        // leaves the field unchanged and fires no callback.
        poem.set(mPoemPrefs.getString(PREF_POEM, null));
        mTts.mTtsLiveData.observeForever(mTtsObserver);
    }

    @Override
    protected void onCleared() {
        // Without this the forever observer would keep this model reachable from the Tts live data
        // after it is cleared.
        mTts.mTtsLiveData.removeObserver(mTtsObserver);
    }
}
