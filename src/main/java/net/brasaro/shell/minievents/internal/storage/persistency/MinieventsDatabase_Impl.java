package net.brasaro.shell.minievents.internal.storage.persistency;

import androidx.room.n;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Database holding the minievent and batch_message tables. Each DAO is created lazily, once per
 * database instance.
 */
public final class MinieventsDatabase_Impl extends MinieventsDatabase {
  /**
   * volatile so the unsynchronized first check in the DAO getters sees a fully built instance.
   */
  private volatile MinieventDao _minieventDao;

  private volatile BatchMessageDao _batchMessageDao;

  @Override
  protected androidx.room.i_2 e() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.i_2(this, shadowTablesMap, _viewTables, "minievent","batch_message");
  }

  @Override
  protected androidx.sqlite.db.c f(androidx.room.c configuration) {
    final n _openCallback = new n(configuration, new n.a(1) {
      @Override
      public void a(androidx.sqlite.db.b _db) {
        // IF NOT EXISTS keeps these statements from failing when a table already exists. These
        // columns must match the expectations checked in g, or opening reports a mismatch.
        _db.e("CREATE TABLE IF NOT EXISTS `minievent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `header` BLOB NOT NULL, `message` BLOB NOT NULL, `schema` TEXT NOT NULL)");
        _db.e("CREATE TABLE IF NOT EXISTS `batch_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bytes` BLOB NOT NULL)");
        _db.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must stay identical to the first hash string passed where this
        // callback is constructed.
        _db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e31d2704088ce6fd665658a6832d73c6')");
      }

      @Override
      public void b(androidx.sqlite.db.b _db) {
        // Both tables are dropped before any entry in h is called.
        _db.e("DROP TABLE IF EXISTS `minievent`");
        _db.e("DROP TABLE IF EXISTS `batch_message`");
        if (MinieventsDatabase_Impl.this.h != null) {
          // The size is read once, so entries added during the loop are not visited.
          final int _size = MinieventsDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            MinieventsDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(androidx.sqlite.db.b _db) {
        if (MinieventsDatabase_Impl.this.h != null) {
          final int _size = MinieventsDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            MinieventsDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(androidx.sqlite.db.b _db) {
        MinieventsDatabase_Impl.this.a_4 = _db;
        MinieventsDatabase_Impl.this.o(_db);
        if (MinieventsDatabase_Impl.this.h != null) {
          final int _size = MinieventsDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            MinieventsDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(androidx.sqlite.db.b _db) {
      }

      @Override
      public void f(androidx.sqlite.db.b _db) {
        androidx.room.w.c.a(_db);
      }

      @Override
      protected n.b g(androidx.sqlite.db.b _db) {
        // Expected shape of minievent, compared against the live table. Any difference returns a
        // failed result carrying both the expected and the found description.
        final HashMap<String, androidx.room.w.e.a> _columnsMinievent = new HashMap<String, androidx.room.w.e.a>(4);
        _columnsMinievent.put("id", new androidx.room.w.e.a("id", "INTEGER", true, 1, null, 1));
        _columnsMinievent.put("header", new androidx.room.w.e.a("header", "BLOB", true, 0, null, 1));
        _columnsMinievent.put("message", new androidx.room.w.e.a("message", "BLOB", true, 0, null, 1));
        _columnsMinievent.put("schema", new androidx.room.w.e.a("schema", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.w.e.b> _foreignKeysMinievent = new HashSet<androidx.room.w.e.b>(0);
        final HashSet<androidx.room.w.e.d> _indicesMinievent = new HashSet<androidx.room.w.e.d>(0);
        final androidx.room.w.e _infoMinievent = new androidx.room.w.e("minievent", _columnsMinievent, _foreignKeysMinievent, _indicesMinievent);
        final androidx.room.w.e _existingMinievent = androidx.room.w.e.a(_db, "minievent");
        // minievent is checked first, so a mismatch here returns before batch_message is examined
        // at all.
        if (!_infoMinievent.equals(_existingMinievent)) {
          return new n.b(false, "minievent(net.brasaro.shell.minievents.internal.storage.persistency.MinieventEntity).\n"
                  + " Expected:\n" + _infoMinievent + "\n"
                  + " Found:\n" + _existingMinievent);
        }
        final HashMap<String, androidx.room.w.e.a> _columnsBatchMessage = new HashMap<String, androidx.room.w.e.a>(2);
        _columnsBatchMessage.put("id", new androidx.room.w.e.a("id", "INTEGER", true, 1, null, 1));
        _columnsBatchMessage.put("bytes", new androidx.room.w.e.a("bytes", "BLOB", true, 0, null, 1));
        final HashSet<androidx.room.w.e.b> _foreignKeysBatchMessage = new HashSet<androidx.room.w.e.b>(0);
        final HashSet<androidx.room.w.e.d> _indicesBatchMessage = new HashSet<androidx.room.w.e.d>(0);
        final androidx.room.w.e _infoBatchMessage = new androidx.room.w.e("batch_message", _columnsBatchMessage, _foreignKeysBatchMessage, _indicesBatchMessage);
        final androidx.room.w.e _existingBatchMessage = androidx.room.w.e.a(_db, "batch_message");
        if (!_infoBatchMessage.equals(_existingBatchMessage)) {
          return new n.b(false, "batch_message(net.brasaro.shell.minievents.internal.storage.persistency.BatchMessageEntity).\n"
                  + " Expected:\n" + _infoBatchMessage + "\n"
                  + " Found:\n" + _existingBatchMessage);
        }
        // Reached only when both tables match their expected shape.
        return new n.b(true, null);
      }
    }, "e31d2704088ce6fd665658a6832d73c6", "5b25432b31ff87082d1cfacbba647d80");
    final androidx.sqlite.db.c.b.a _sqliteConfig = androidx.sqlite.db.c.b.a(configuration.b);
    _sqliteConfig.c(configuration.c);
    _sqliteConfig.b(_openCallback);
    return configuration.a.a(_sqliteConfig.a());
  }

  @Override
  public BatchMessageDao batchMessageDao() {
    // Double-checked locking: the re-check inside synchronized stops two threads from each
    // creating a DAO.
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
    // Same double-checked pattern as batchMessageDao, guarded by the same lock.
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
