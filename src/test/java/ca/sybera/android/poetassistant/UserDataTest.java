/*
 * Checks that favourites and search suggestions survive closing and reopening the user database
 * file, and that clearing favourites empties both the live value and the table.
 */
package ca.sybera.android.poetassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import ca.sybera.android.poetassistant.main.dictionaries.search.Suggestions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
public class UserDataTest {
    /**
     * A single thread for all database work runs tasks in the order they are sent, so a later read
     * sees every earlier write.
     */
    private final Threading mThreading = new CoroutineThreading(Dispatchers.getIO().limitedParallelism(1, null));

    private UserDb open() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), UserDb.class, "test.db").build();
    }

    @Test
    public void favoritesAndSuggestionsAreKeptInTheDatabase() {
        UserDb db = open();
        Favorites favorites = new Favorites(mThreading, db);
        favorites.saveFavorite("love", true);
        favorites.saveFavorite("dove", true);
        // Adding and then removing dove leaves love as the only favourite.
        favorites.saveFavorite("dove", false);
        Suggestions suggestions = new Suggestions(db, mThreading);
        suggestions.addSuggestion("Night ");
        suggestions.addSuggestion("light");
        suggestions.findSuggestions("");
        // Waiting for this read also waits for the writes queued before it on the same thread, so
        // closing the database drops none of them.
        TestUtil.waitFor(() -> suggestions.getSuggestions().getValue() != null);
        db.close();

        UserDb reopened = open();
        Favorites kept = new Favorites(mThreading, reopened);
        TestUtil.waitFor(() -> kept.isFavorite("love"));
        assertFalse(kept.isFavorite("dove"));
        assertEquals(Collections.singleton("love"), kept.getFavoritesLiveData().getValue());
        Suggestions keptSuggestions = new Suggestions(reopened, mThreading);
        keptSuggestions.findSuggestions("n");
        TestUtil.waitFor(() -> keptSuggestions.getSuggestions().getValue() != null);
        // Suggestions are stored trimmed and in lower case: "Night " comes back as "night" for the
        // prefix "n", and "light" is left out.
        assertEquals(Arrays.asList("night"), keptSuggestions.getSuggestions().getValue());
        kept.clear();
        assertTrue(kept.getFavoritesLiveData().getValue().isEmpty());
        AtomicReference<List<String>> stored = new AtomicReference<>();
        // The table is read on the database thread after the queued clear, and the AtomicReference
        // carries the list back to the test thread.
        mThreading.execute(() -> stored.set(reopened.favoriteDao().getFavorites()));
        TestUtil.waitFor(() -> stored.get() != null);
        assertTrue(stored.get().isEmpty());
    }
}
