/*
 * Reads, counts, inserts and deletes rows of the batch_message table, each pairing an integer id
 * with a blob. The constructor builds three statement adapters once, holding the insert,
 * delete-by-id and delete-by-bytes SQL. The write methods run these adapters inside a database
 * transaction. The read methods each run one query and map cursor rows to BatchMessageEntity.
 * Every query statement and cursor is released in a finally block, whether mapping succeeds or
 * throws.
 */
package net.brasaro.shell.minievents.internal.storage.persistency;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * DAO for batch_message. Each method hands a Callable together with the coroutine continuation to
 * androidx.room.CoroutinesRoom.execute.
 */
public final class BatchMessageDao_Impl implements BatchMessageDao {
  /**
   * The database that every adapter and query runs against. The write methods open and close
   * transactions on it directly.
   */
  private final androidx.room.RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<BatchMessageEntity> insertionAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<BatchMessageEntity> deletionAdapter;

  private final androidx.room.EntityDeletionOrUpdateAdapter<DeletableBatchMessageEntity> byteDeletionAdapter;

  public BatchMessageDao_Impl(androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<BatchMessageEntity>(database) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 gets a fresh
        // AUTOINCREMENT id, while id 7 is stored as 7. OR ABORT makes a duplicate id fail with a
        // constraint error instead of replacing the row.
        return "INSERT OR ABORT INTO `batch_message` (`id`,`bytes`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, BatchMessageEntity value) {
        stmt.bindLong(1, value.getId());
        // A null byte array is bound as NULL, which the NOT NULL bytes column rejects, so such an
        // insert fails.
        if (value.getBytes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getBytes());
        }
      }
    };
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<BatchMessageEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `batch_message` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, BatchMessageEntity value) {
        // Only the id selects the row; the entity's bytes play no part in the delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.byteDeletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<DeletableBatchMessageEntity>(database) {
      @Override
      public String createQuery() {
        // Matches on the whole blob value, so every row whose bytes equal the given array is
        // removed: two stored rows with identical bytes both go for one entity. A NULL binding
        // matches no row, since NULL = NULL is not true in SQL.
        return "DELETE FROM `batch_message` WHERE `bytes` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DeletableBatchMessageEntity value) {
        if (value.getBytes() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, value.getBytes());
        }
      }
    };
  }

  @Override
  public Object getAllBatchMessages(Continuation<? super List<BatchMessageEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM batch_message", 0);
    return androidx.room.CoroutinesRoom.execute(database, false, new Callable<List<BatchMessageEntity>>() {
      @Override
      public List<BatchMessageEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBytes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
          // The list is presized to the row count, and an empty table yields an empty list, not
          // null.
          final List<BatchMessageEntity> _result = new ArrayList<BatchMessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BatchMessageEntity _item;
            final int id;
            id = _cursor.getInt(_cursorIndexOfId);
            final byte[] bytes;
            bytes = _cursor.getBlob(_cursorIndexOfBytes);
            _item = new BatchMessageEntity(id,bytes);
            _result.add(_item);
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
  public Object countBatchMessages(Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM batch_message", 0);
    return androidx.room.CoroutinesRoom.execute(database, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // COUNT yields one row even on an empty table, so an empty table gives 0 rather than
          // null.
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
  public Object getNextBatchMessage(Continuation<? super BatchMessageEntity> continuation) {
    // Without ORDER BY, SQLite chooses which row LIMIT 1 returns. An empty table makes this method
    // return null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM batch_message LIMIT 1", 0);
    return androidx.room.CoroutinesRoom.execute(database, false, new Callable<BatchMessageEntity>() {
      @Override
      public BatchMessageEntity call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBytes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
          final BatchMessageEntity _result;
          if(_cursor.moveToFirst()) {
            final int id;
            id = _cursor.getInt(_cursorIndexOfId);
            final byte[] bytes;
            bytes = _cursor.getBlob(_cursorIndexOfBytes);
            _result = new BatchMessageEntity(id,bytes);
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
  public Object deleteBatchMessages(final DeletableBatchMessageEntity[] entities,
      Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple runs the delete once per entity and sums the rows each removes. The
          // total can therefore exceed the array length when rows share bytes, and an empty array
          // gives 0.
          _total += byteDeletionAdapter.handleMultiple(entities);
          // Marking success before returning lets endTransaction commit. If the delete throws,
          // this step is skipped and endTransaction rolls the work back.
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertBatchMessage(final BatchMessageEntity entity, Continuation<? super Long> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // If insertAndReturnId throws, database.setTransactionSuccessful is skipped and only the call in finally runs.
          final Long _result = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBatchMessage(final BatchMessageEntity entity, Continuation<? super Integer> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows removed: 1 when the id exists, 0 when it does not.
          _total += deletionAdapter.handle(entity);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
