/*
 * Supplies the SQL and the argument binding that Room's insert adapter runs for one entity,
 * choosing the FAVORITE or SUGGESTION table by classId.
 */
package ca.sybera.android.poetassistant;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import ca.sybera.android.poetassistant.main.dictionaries.search.Suggestion;

public final class FavoriteDaoImplInsertAdapter extends EntityInsertAdapter {
  // 0: Favorite entity, otherwise: Suggestion entity
  public final int classId;

  public FavoriteDaoImplInsertAdapter(int classId) {
    this.classId = classId;
  }

  @Override
  public final String createQuery() {
    String _query;
    // Both statements use INSERT OR IGNORE, so a row that breaks a table constraint is skipped
    // instead of failing the insert.
    switch (classId) {
      case 0:
        _query = "INSERT OR IGNORE INTO `FAVORITE` (`WORD`) VALUES (?)";
        break;
      default:
        _query = "INSERT OR IGNORE INTO `SUGGESTION` (`WORD`) VALUES (?)";
        break;
    }
    return _query;
  }

  @Override
  public final void bind(final SQLiteStatement statement, final Object entity) {
    switch (classId) {
      case 0:
      {
        // The entity must match classId: a Suggestion passed to an adapter with classId 0 fails
        // this cast with ClassCastException.
        Favorite value = (Favorite) entity;
        int _argIndex = 1;
        // Index 1 is the single ? placeholder in either query.
        statement.bindText(_argIndex, value.mWord);
        break;
      }
      default:
      {
        Suggestion value = (Suggestion) entity;
        int _argIndex = 1;
        statement.bindText(_argIndex, value.mWord);
        break;
      }
    }
  }
}
