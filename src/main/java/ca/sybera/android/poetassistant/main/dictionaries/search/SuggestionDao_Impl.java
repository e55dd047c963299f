/*
 * Stores searched words in the user database's SUGGESTION table and reads back those that start
 * with a prefix. Each method runs its work through DBUtil.performBlocking, which blocks the
 * calling thread, so callers run it on a background thread, as Suggestions does.
 */
package ca.sybera.android.poetassistant.main.dictionaries.search;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import ca.sybera.android.poetassistant.FavoriteDaoImplInsertAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SuggestionDao_Impl {
  public final RoomDatabase __db;

  public final FavoriteDaoImplInsertAdapter __insertAdapterOfSuggestion;

  /**
   * The insert adapter is built with 1 so it writes Suggestion rows to SUGGESTION.
   */
  public SuggestionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSuggestion = new FavoriteDaoImplInsertAdapter(1);
  }

  public void insert(final Suggestion suggestion) {
    // Not read-only and inside a transaction, so the insert commits as one unit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSuggestion.insert(_connection, suggestion);
      return Unit.INSTANCE;
    });
  }

  public List<String> getSuggestions(final String prefix) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Appending '%' turns a prefix such as "ca" into "ca%", which matches cat and cart, returned
      // in word order.
      final SQLiteStatement _stmt = _connection.prepare("SELECT `WORD` FROM `SUGGESTION` WHERE `WORD` LIKE ? || '%' ORDER BY `WORD`");
      try {
        _stmt.bindText(1, prefix);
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
