/*
 * Room data access for residential_access_point_table: writes go through one insertion adapter and
 * one shared delete statement, both built once in the constructor, and the read maps cursor rows
 * back into entities. Each public method opens a Sentry child span under the currently active
 * span, if one exists, and finishes it in a finally block so a failure still closes it. The two
 * insert methods and deleteAll mark the span OK only after the write has been marked successful.
 * Each write runs inside a database transaction that commits only if setTransactionSuccessful was
 * reached, so an exception rolls back the whole write.
 */
package com.telmetia.pureaccess.core.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telmetia.pureaccess.core.database.entity.ResidentialAccessPointEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResidentialAccessPointDao_Impl implements ResidentialAccessPointDao {
  // Database handle used by every method; it is also passed to the adapter and the shared
  // statement so they prepare their SQL against the same database.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ResidentialAccessPointEntity> __insertionAdapterOfResidentialAccessPointEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ResidentialAccessPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResidentialAccessPointEntity = new EntityInsertionAdapter<ResidentialAccessPointEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row whose id already exists get replaced instead of raising a
        // constraint error, so inserting an entity again works as an upsert.
        return "INSERT OR REPLACE INTO `residential_access_point_table` (`id`,`name`,`serialNumber`,`model`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResidentialAccessPointEntity value) {
        // Placeholders are 1-based and follow the column order of the query; each nullable text
        // column binds SQL NULL explicitly because bindString does not accept a null value.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSerialNumber());
        }
        if (value.getModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModel());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unfiltered delete that clears every row; the statement is prepared once and reused
        // through acquire and release.
        final String _query = "DELETE FROM residential_access_point_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ResidentialAccessPointEntity residentialAccessPoint) {
    // The child span is created only when a Sentry span is currently active; otherwise it stays
    // null and every span call below is skipped.
    final ISpan _ph_span = Sentry.getSpan();
final ISpan _ph_child;
if (_ph_span != null) {
    _ph_child = _ph_span.startChild("db.sql.room", "com.telmetia.pureaccess.core.database.dao.ResidentialAccessPointDao");
} else {
    _ph_child = null;
}

    // Room guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported by SQLite for the written row, or -1 if no row was written.
      long _result = __insertionAdapterOfResidentialAccessPointEntity.insertAndReturnId(residentialAccessPoint);
      __db.setTransactionSuccessful();
      if (_ph_child != null) {
          _ph_child.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful ran, so an exception from
      // binding or inserting leaves the table unchanged.
      __db.endTransaction();
        if (_ph_child != null) {
            _ph_child.finish();
        }
    }
  }

  @Override
  public void insertAll(final List<ResidentialAccessPointEntity> accessPoints) {
    final ISpan _ph_span = Sentry.getSpan();
final ISpan _ph_child;
if (_ph_span != null) {
    _ph_child = _ph_span.startChild("db.sql.room", "com.telmetia.pureaccess.core.database.dao.ResidentialAccessPointDao");
} else {
    _ph_child = null;
}

    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reuses one statement for every element inside a single transaction; an empty list commits
      // with no rows written, and a failure on any element also undoes the rows written before it.
      __insertionAdapterOfResidentialAccessPointEntity.insert(accessPoints);
      __db.setTransactionSuccessful();
      if (_ph_child != null) {
          _ph_child.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
        if (_ph_child != null) {
            _ph_child.finish();
        }
    }
  }

  @Override
  public int deleteAll() {
    final ISpan _ph_span = Sentry.getSpan();
final ISpan _ph_child;
if (_ph_span != null) {
    _ph_child = _ph_span.startChild("db.sql.room", "com.telmetia.pureaccess.core.database.dao.ResidentialAccessPointDao");
} else {
    _ph_child = null;
}

    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released last in finally, so the shared statement is
    // handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed, for example 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_ph_child != null) {
          _ph_child.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
        if (_ph_child != null) {
            _ph_child.finish();
        }
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ResidentialAccessPointEntity> getResidentialAccessPoints() {
    final ISpan _ph_span = Sentry.getSpan();
final ISpan _ph_child;
if (_ph_span != null) {
    _ph_child = _ph_span.startChild("db.sql.room", "com.telmetia.pureaccess.core.database.dao.ResidentialAccessPointDao");
} else {
    _ph_child = null;
}

    // Sorted by name descending; rows with a NULL name come after all named rows, because SQLite
    // orders NULL lowest.
    final String _sql = "SELECT * FROM residential_access_point_table ORDER BY name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and has no cancellation signal, so it must be closed in the finally
    // block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of silently reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final List<ResidentialAccessPointEntity> _result = new ArrayList<ResidentialAccessPointEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResidentialAccessPointEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Each text column is null-checked so that a SQL NULL stays null in the entity.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSerialNumber;
        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        }
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item = new ResidentialAccessPointEntity(_tmpId,_tmpName,_tmpSerialNumber,_tmpModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and finishes the span on both success and failure; this read path never
      // sets a span status.
      _cursor.close();
        if (_ph_child != null) {
            _ph_child.finish();
        }
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are used: every mapped column is read
  // directly as an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
