/*
 * Tells Room how to create, drop and open the user database at schema version 1, with two tables
 * that each have one column, WORD, as the key. It also tracks writes to both tables so observers
 * can be told of them. Each DAO is made on first request, at most once per database instance.
 */
package ca.sybera.android.poetassistant;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import ca.sybera.android.poetassistant.main.dictionaries.search.SuggestionDao_Impl;

/**
 * Room's implementation of UserDb, written in the shape of Room's generated code.
 */
public final class UserDb_Impl extends UserDb {
  private volatile FavoriteDao_Impl _favoriteDao;

  private volatile SuggestionDao_Impl _suggestionDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // The hash passed here is the same string written into room_master_table below; the two must
    // stay identical.
    return new RoomOpenDelegate(1, "d7164a3ddbefb63bc077ab913501c433", "d7164a3ddbefb63bc077ab913501c433") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // WORD is the primary key, so a word appears at most once in each table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FAVORITE` (`WORD` TEXT NOT NULL, PRIMARY KEY(`WORD`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SUGGESTION` (`WORD` TEXT NOT NULL, PRIMARY KEY(`WORD`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single metadata row with id 42, however often this runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7164a3ddbefb63bc077ab913501c433')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Drops only the two user tables, not room_master_table.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FAVORITE`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SUGGESTION`");
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        // Starts invalidation tracking on every open, so writes to FAVORITE or SUGGESTION reach
        // observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        // Reports the schema as matching without inspecting the tables.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "FAVORITE", "SUGGESTION");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row from both tables; false because neither table has foreign keys.
    super.performClear(false, "FAVORITE", "SUGGESTION");
  }

  @Override
  public FavoriteDao_Impl favoriteDao() {
    // The volatile field plus a second null check inside the lock means two threads calling at
    // once still create one DAO.
    if (_favoriteDao == null) {
      synchronized (this) {
        if (_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
      }
    }
    return _favoriteDao;
  }

  @Override
  public SuggestionDao_Impl suggestionDao() {
    if (_suggestionDao == null) {
      synchronized (this) {
        if (_suggestionDao == null) {
          _suggestionDao = new SuggestionDao_Impl(this);
        }
      }
    }
    return _suggestionDao;
  }
}
