/*
 * Keeps the favorite words in memory in a sorted, synchronized set and mirrors them to the
 * FAVORITE table through the shared Threading queue. The constructor queues a load of the stored
 * words, which is merged into the set on the main thread and then published. Each change updates
 * the set at once, queues the matching insert, delete or delete-all, and publishes a sorted,
 * unmodifiable copy.
 */
package ca.sybera.android.poetassistant;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The user's favorite words: an observable set, kept in the FAVORITE table. Changes show at once;
 * the database is written off the main thread.
 */
public class Favorites {
    private final Threading mThreading;
    private final UserDb mUserDb;
    private final Set<String> mFavorites = Collections.synchronizedSet(new TreeSet<>());
    private final MutableLiveData<Set<String>> mFavoritesLiveData = new MutableLiveData<>(Collections.emptySet());
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public Favorites(Threading threading, UserDb userDb) {
        mThreading = threading;
        mUserDb = userDb;
        mThreading.execute(() -> {
            List<String> favorites = mUserDb.favoriteDao().getFavorites();
            mMainHandler.post(() -> {
                // addAll merges, so words saved before the load lands are kept; until then
                // isFavorite answers false for stored words.
                mFavorites.addAll(favorites);
                notifyChanged();
            });
        });
    }

    public LiveData<Set<String>> getFavoritesLiveData() {
        return mFavoritesLiveData;
    }

    public boolean isFavorite(String word) {
        return mFavorites.contains(word);
    }

    public void saveFavorite(String word, boolean isFavorite) {
        // Asking for the state a word already has does nothing, so no duplicate insert or needless
        // delete is queued.
        if (isFavorite == mFavorites.contains(word)) return;
        Favorite favorite = new Favorite(word);
        if (isFavorite) {
            mFavorites.add(word);
            mThreading.execute(() -> mUserDb.favoriteDao().insert(favorite));
        } else {
            mFavorites.remove(word);
            mThreading.execute(() -> mUserDb.favoriteDao().delete(favorite));
        }
        notifyChanged();
    }

    public void clear() {
        mFavorites.clear();
        mThreading.execute(() -> mUserDb.favoriteDao().deleteAll());
        notifyChanged();
    }

    /**
     * setValue must run on the main thread, so saveFavorite and clear must be called there.
     * Copying iterates the synchronized set, which must be done while holding its lock.
     */
    private void notifyChanged() {
        synchronized (mFavorites) {
            mFavoritesLiveData.setValue(Collections.unmodifiableSet(new TreeSet<>(mFavorites)));
        }
    }
}
