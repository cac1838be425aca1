/*
 * Stores minievents in the minievent table and reads or removes them through Room from Kotlin
 * coroutines. Each minievent is an id, a header blob, a message blob and a schema string. The
 * constructor builds three reusable statement adapters on the shared database: one inserts, one
 * deletes by id, and one deletes by header and message. Each public method hands a Callable to
 * CoroutinesRoom.execute, and the value reaches the caller through the given continuation. Reads
 * run outside a transaction and release their pooled statement when done. Each write opens its own
 * transaction, so a failure inside it rolls the write back.
 */
package net.brasaro.shell.minievents.internal.storage.persistency;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class MinieventDao_Impl implements MinieventDao {
  /**
   * Shared by all three adapters and every query below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MinieventEntity> __insertionAdapterOfMinieventEntity;

  private final EntityDeletionOrUpdateAdapter<MinieventEntity> __deletionAdapterOfMinieventEntity;

  private final EntityDeletionOrUpdateAdapter<DeletableMinieventEntity> __deletionAdapterOfDeletableMinieventEntity;

  public MinieventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds positions 1 to 4 in the same order as the column list of the INSERT.
    this.__insertionAdapterOfMinieventEntity = new EntityInsertionAdapter<MinieventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and keeps any other id as given, so 0
        // becomes NULL and 12 stays 12; OR ABORT makes a constraint clash fail the statement with
        // an error instead of skipping or replacing the row.
        return "INSERT OR ABORT INTO `minievent` (`id`,`header`,`message`,`schema`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MinieventEntity entity) {
        statement.bindLong(1, entity.getId());
        // A null field is bound as SQL NULL through bindNull rather than passed to bindBlob or
        // bindString; the same check guards header, message and schema.
        if (entity.getHeader() == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, entity.getHeader());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, entity.getMessage());
        }
        if (entity.getSchema() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSchema());
        }
      }
    };
    this.__deletionAdapterOfMinieventEntity = new EntityDeletionOrUpdateAdapter<MinieventEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the other fields of the passed entity are not bound.
        return "DELETE FROM `minievent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MinieventEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfDeletableMinieventEntity = new EntityDeletionOrUpdateAdapter<DeletableMinieventEntity>(__db) {
      @Override
      public String createQuery() {
        // Both blobs must match; because `header = NULL` is never true in SQL, an entity with a
        // null header or message deletes no rows.
        return "DELETE FROM `minievent` WHERE `header` = ? AND `message` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DeletableMinieventEntity entity) {
        if (entity.getHeader() == null) {
          statement.bindNull(1);
        } else {
          statement.bindBlob(1, entity.getHeader());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, entity.getMessage());
        }
      }
    };
  }

  @Override
  public Object getAllMinievents(
      Continuation<? super List<MinieventEntity>> continuation) {
    final String _sql = "SELECT * FROM minievent";
    // Takes a pooled query for this SQL with 0 bind arguments; it has to be released exactly once,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the read without a wrapping transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<MinieventEntity>>() {
      @Override
      public List<MinieventEntity> call() throws Exception {
        // false and null: the cursor is not copied into memory and has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop; a missing column throws
          // IllegalArgumentException here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
          // Sized to the row count, so an empty table yields an empty list, not null.
          final List<MinieventEntity> _result = new ArrayList<MinieventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MinieventEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final byte[] _tmpHeader;
            _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
            final byte[] _tmpMessage;
            _tmpMessage = _cursor.getBlob(_cursorIndexOfMessage);
            final String _tmpSchema;
            _tmpSchema = _cursor.getString(_cursorIndexOfSchema);
            _item = new MinieventEntity(_tmpId,_tmpHeader,_tmpMessage,_tmpSchema);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when reading throws, so the cursor is always closed and the statement
          // returned to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object countMinievents(Continuation<? super Integer> continuation) {
    // COUNT(id) counts only the rows whose id is not NULL.
    final String _sql = "SELECT COUNT(id) FROM minievent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The count comes from column 0 of the first row; the result is null only if there is no
          // row or that value is NULL.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getNextMinievent(Continuation<? super MinieventEntity> continuation) {
    // Without ORDER BY, the query does not fix which row LIMIT 1 returns; an empty table gives
    // null rather than an exception.
    final String _sql = "SELECT * FROM minievent LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<MinieventEntity>() {
      @Override
      public MinieventEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
          final MinieventEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final byte[] _tmpHeader;
            _tmpHeader = _cursor.getBlob(_cursorIndexOfHeader);
            final byte[] _tmpMessage;
            _tmpMessage = _cursor.getBlob(_cursorIndexOfMessage);
            final String _tmpSchema;
            _tmpSchema = _cursor.getString(_cursorIndexOfSchema);
            _result = new MinieventEntity(_tmpId,_tmpHeader,_tmpMessage,_tmpSchema);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMinievent(final MinieventEntity entity,
      Continuation<? super Integer> continuation) {
    // true makes Room run the block as a write on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns how many rows the delete removed, which is 0 when no row has this id.
          _total += __deletionAdapterOfMinieventEntity.handle(entity);
          // The count is returned only after setTransactionSuccessful() has run; endTransaction() runs in the finally block even when
          // the delete throws.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMinievents(final DeletableMinieventEntity[] entities,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple runs the delete once per element and adds up the removed rows; for
          // example, three entities matching 1, 0 and 2 rows give 3, and an empty array gives 0.
          // If any delete throws, setTransactionSuccessful is skipped and endTransaction rolls
          // back the deletes already done.
          _total += __deletionAdapterOfDeletableMinieventEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMinievent(final MinieventEntity entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite gave the new row; under OR ABORT a failed insert throws
          // instead of returning.
          long _result = __insertionAdapterOfMinieventEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
