/*
 * Builds the SQLite database holding the minievent and batch_message tables for Room. It creates
 * and drops the tables, checks on open that their columns match what the entities expect, and
 * hands out one DAO object per table. createOpenHelper wires these steps into a RoomOpenHelper,
 * which uses the stored version and hash to decide whether to create, migrate or only validate.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package net.brasaro.shell.minievents.internal.storage.persistency;

import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MinieventsDatabase_Impl extends MinieventsDatabase {
  /**
   * Built lazily by minieventDao and kept for the database's life. volatile lets the
   * unsynchronized first check in the getter see an instance published by another thread.
   */
  private volatile MinieventDao _minieventDao;

  private volatile BatchMessageDao _batchMessageDao;

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names are registered so that writes to either can invalidate observers. The empty
    // maps mean no shadow tables and no views.
    return new androidx.room.InvalidationTracker(this, shadowTablesMap, _viewTables, "minievent","batch_message");
  }

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // 4 is the schema version, which RoomOpenHelper compares with the version stored in the file
    // to decide whether migration is needed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps these statements from failing when a table already exists. These
        // columns must match the expectations checked in onValidateSchema, or opening reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `minievent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `header` BLOB NOT NULL, `message` BLOB NOT NULL, `schema` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `batch_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bytes` BLOB NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity_hash stored here must equal the first hash string passed to RoomOpenHelper
        // below, or Room rejects the file on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e31d2704088ce6fd665658a6832d73c6')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Both tables are dropped before any entry in mCallbacks is called.
        _db.execSQL("DROP TABLE IF EXISTS `minievent`");
        _db.execSQL("DROP TABLE IF EXISTS `batch_message`");
        if (MinieventsDatabase_Impl.this.mCallbacks != null) {
          final int _size = MinieventsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            MinieventsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (MinieventsDatabase_Impl.this.mCallbacks != null) {
          final int _size = MinieventsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            MinieventsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before any callback runs, so
        // callbacks already see a ready database and tracker.
        MinieventsDatabase_Impl.this.mDatabase = _db;
        MinieventsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (MinieventsDatabase_Impl.this.mCallbacks != null) {
          final int _size = MinieventsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            MinieventsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMinievent = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        // Each Column gives name, SQL type, not-null flag and primary-key position. So id is the
        // sole primary key at position 1, the other columns have position 0, and all are NOT NULL
        // as in createAllTables.
        _columnsMinievent.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMinievent.put("header", new androidx.room.util.TableInfo.Column("header", "BLOB", true, 0, null, 1));
        _columnsMinievent.put("message", new androidx.room.util.TableInfo.Column("message", "BLOB", true, 0, null, 1));
        _columnsMinievent.put("schema", new androidx.room.util.TableInfo.Column("schema", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMinievent = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMinievent = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoMinievent = new androidx.room.util.TableInfo("minievent", _columnsMinievent, _foreignKeysMinievent, _indicesMinievent);
        final androidx.room.util.TableInfo _existingMinievent = androidx.room.util.TableInfo.read(_db, "minievent");
        // TableInfo.read reads the live table, and any difference in columns, foreign keys or
        // indices fails validation with a message listing the expected and found layouts.
        // Returning here skips the batch_message check.
        if (!_infoMinievent.equals(_existingMinievent)) {
          return new RoomOpenHelper.ValidationResult(false, "minievent(net.brasaro.shell.minievents.internal.storage.persistency.MinieventEntity).\n"
                  + " Expected:\n" + _infoMinievent + "\n"
                  + " Found:\n" + _existingMinievent);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBatchMessage = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsBatchMessage.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBatchMessage.put("bytes", new androidx.room.util.TableInfo.Column("bytes", "BLOB", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysBatchMessage = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesBatchMessage = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoBatchMessage = new androidx.room.util.TableInfo("batch_message", _columnsBatchMessage, _foreignKeysBatchMessage, _indicesBatchMessage);
        final androidx.room.util.TableInfo _existingBatchMessage = androidx.room.util.TableInfo.read(_db, "batch_message");
        if (!_infoBatchMessage.equals(_existingBatchMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "batch_message(net.brasaro.shell.minievents.internal.storage.persistency.BatchMessageEntity).\n"
                  + " Expected:\n" + _infoBatchMessage + "\n"
                  + " Found:\n" + _existingBatchMessage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e31d2704088ce6fd665658a6832d73c6", "5b25432b31ff87082d1cfacbba647d80");
    // The helper gets the configuration's context and database name plus the callback above. The
    // factory taken from the configuration decides which SQLite implementation opens the file.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfig.name(configuration.name);
    _sqliteConfig.callback(_openCallback);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig.build());
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was configured to allow main-thread queries.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both DELETEs share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      _db.execSQL("DELETE FROM `minievent`");
      _db.execSQL("DELETE FROM `batch_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction ends. The checkpoint moves the write-ahead log into
      // the main file. VACUUM, which SQLite refuses inside a transaction, runs only when no outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BatchMessageDao batchMessageDao() {
    // Double-checked locking: the fast path returns an existing instance without locking. The
    // synchronized block builds one only if it is still absent, so concurrent first calls share a
    // single BatchMessageDao_Impl.
    if (_batchMessageDao != null) {
      return _batchMessageDao;
    } else {
      synchronized(this) {
        if(_batchMessageDao == null) {
          _batchMessageDao = new BatchMessageDao_Impl(this);
        }
        return _batchMessageDao;
      }
    }
  }

  @Override
  public MinieventDao minieventDao() {
    // Same lazy, locked creation as batchMessageDao, guarded by the same monitor on this database.
    if (_minieventDao != null) {
      return _minieventDao;
    } else {
      synchronized(this) {
        if(_minieventDao == null) {
          _minieventDao = new MinieventDao_Impl(this);
        }
        return _minieventDao;
      }
    }
  }
}
