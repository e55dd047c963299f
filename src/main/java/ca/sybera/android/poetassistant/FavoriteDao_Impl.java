package ca.sybera.android.poetassistant;

import androidx.room.RoomDatabase;

import kotlin.time.Duration$Companion;

public final class FavoriteDao_Impl {
  public final RoomDatabase __db;

  public final FavoriteDaoImplInsertAdapter __insertAdapterOfFavorite;

  public final Duration$Companion __deleteAdapterOfFavorite;

  /**
   * The insert adapter is built with 0 so it writes Favorite rows to FAVORITE, not SUGGESTION.
   */
  public FavoriteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFavorite = new FavoriteDaoImplInsertAdapter(0);
    this.__deleteAdapterOfFavorite = new Duration$Companion(17);
  }
}
