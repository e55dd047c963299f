/*
 * Runs one write against an open SQLite connection for FavoriteDao_Impl. A classId of 0 inserts
 * the favorite through the dao's insert adapter. Any other value deletes the FAVORITE row whose
 * WORD equals the favorite's word.
 */
package ca.sybera.android.poetassistant;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;

public final class FavoriteDaoImplLambda implements Function1 {
  // 0: insert the favorite, otherwise: delete it
  public final int classId;

  public final FavoriteDao_Impl dao;

  public final Favorite favorite;

  public FavoriteDaoImplLambda(FavoriteDao_Impl dao, Favorite favorite, int classId) {
    this.classId = classId;
    this.dao = dao;
    this.favorite = favorite;
  }

  @Override
  public final Object invoke(Object connection) {
    SQLiteConnection _connection = (SQLiteConnection) connection;
    switch (classId) {
      case 0:
      {
        // Uses the dao's adapter built with classId 0, so the insert goes through its INSERT OR
        // IGNORE query on FAVORITE.
        dao.__insertAdapterOfFavorite.insert(_connection, favorite);
        return Unit.INSTANCE;
      }
      default:
      {
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM `FAVORITE` WHERE `WORD` = ?");
        try {
          _stmt.bindText(1, favorite.mWord);
          _stmt.step();
        } catch (Throwable th) {
          try {
            throw th;
          } finally {
            AutoCloseableKt.closeFinally(_stmt, th);
          }
        }
        // On success the statement is closed here with no cause before the next statement is
        // prepared.
        AutoCloseableKt.closeFinally(_stmt, null);
        SQLiteStatement _stmt_1 = _connection.prepare("SELECT changes()");
        try {
          _stmt_1.step();
          _stmt_1.getLong(0);
        } catch (Throwable th) {
          try {
            throw th;
          } finally {
            AutoCloseableKt.closeFinally(_stmt_1, th);
          }
        }
        AutoCloseableKt.closeFinally(_stmt_1, null);
        return Unit.INSTANCE;
      }
    }
  }
}
