/*
 * Data access for the FAVORITE table on a Room database. Each method hands a block to
 * DBUtil.performBlocking, which runs it on a database connection and waits for the result. insert
 * and delete pass a FavoriteDaoImplLambda, while deleteAll and getFavorites pass inline blocks.
 */
package ca.sybera.android.poetassistant;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class FavoriteDao_Impl {
  public final RoomDatabase __db;

  public final FavoriteDaoImplInsertAdapter __insertAdapterOfFavorite;

  public FavoriteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFavorite = new FavoriteDaoImplInsertAdapter(0);
  }

  public void insert(final Favorite favorite) {
    // The three writes pass isReadOnly false and inTransaction true; getFavorites passes the
    // reverse because it only reads.
    DBUtil.performBlocking(__db, false, true, new FavoriteDaoImplLambda(this, favorite, 0));
  }

  public void delete(final Favorite favorite) {
    DBUtil.performBlocking(__db, false, true, new FavoriteDaoImplLambda(this, favorite, 1));
  }

  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM `FAVORITE`");
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closing in finally releases the statement whether step succeeds or throws.
        _stmt.close();
      }
    });
  }

  public List<String> getFavorites() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Words come back sorted by WORD; an empty table gives an empty list, never null.
      final SQLiteStatement _stmt = _connection.prepare("SELECT `WORD` FROM `FAVORITE` ORDER BY `WORD`");
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          _result.add(_stmt.getText(0));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
