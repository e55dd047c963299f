package ca.sybera.android.poetassistant;

import androidx.room.RoomDatabase;

import ca.sybera.android.poetassistant.main.dictionaries.search.SuggestionDao_Impl;

/**
 * The user's data: the FAVORITE and SUGGESTION tables, each a WORD column as its key.
 */
public abstract class UserDb extends RoomDatabase {
    public abstract FavoriteDao_Impl favoriteDao();

    public abstract SuggestionDao_Impl suggestionDao();
}
