/*
 * Room's concrete AppDatabase creates, migrates and validates the single
 * residential_access_point_table. It also tracks changes to that table and lazily hands out one
 * DAO. createOpenHelper passes a RoomOpenHelper delegate at schema version 1 to the configured
 * SQLite helper factory. On open, the delegate stores the connection in mDatabase and starts the
 * invalidation tracker before registered callbacks run. onValidateSchema compares the expected
 * columns with the table on disk and fails the open on any difference. The identity hash kept in
 * room_master_table is what Room checks on later opens to detect a changed schema.
 */
package com.telmetia.pureaccess.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telmetia.pureaccess.core.database.dao.ResidentialAccessPointDao;
import com.telmetia.pureaccess.core.database.dao.ResidentialAccessPointDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that the unlocked first read in getResidentialAccessPointDao sees a DAO that
  // another thread has fully built and published.
  private volatile ResidentialAccessPointDao _residentialAccessPointDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1 is the schema version Room compares with the file's stored version to choose between
    // creating, opening and migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The columns, types and NOT NULL flags here must match the TableInfo built in
        // onValidateSchema, or a freshly created database would fail validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `residential_access_point_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `model` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed row id with INSERT OR REPLACE keeps exactly one identity row, however often the
        // tables are created.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d0c81e3ae4c52bf9cf99f517ca6150e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity table is dropped; room_master_table stays. Registered callbacks are then
        // told that the migration was destructive.
        db.execSQL("DROP TABLE IF EXISTS `residential_access_point_table`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and the tracker initialised before user onOpen callbacks run,
        // so anything those callbacks query is already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsResidentialAccessPointTable = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (1 for
        // id, 0 for the others), default value and origin.
        _columnsResidentialAccessPointTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentialAccessPointTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentialAccessPointTable.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidentialAccessPointTable.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResidentialAccessPointTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResidentialAccessPointTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResidentialAccessPointTable = new TableInfo("residential_access_point_table", _columnsResidentialAccessPointTable, _foreignKeysResidentialAccessPointTable, _indicesResidentialAccessPointTable);
        // TableInfo.read reads the live schema from SQLite. Any difference in columns, foreign
        // keys or indices returns an invalid result whose message lists both layouts, and the open
        // then fails.
        final TableInfo _existingResidentialAccessPointTable = TableInfo.read(db, "residential_access_point_table");
        if (!_infoResidentialAccessPointTable.equals(_existingResidentialAccessPointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "residential_access_point_table(com.telmetia.pureaccess.core.database.entity.ResidentialAccessPointEntity).\n"
                  + " Expected:\n" + _infoResidentialAccessPointTable + "\n"
                  + " Found:\n" + _existingResidentialAccessPointTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d0c81e3ae4c52bf9cf99f517ca6150e", "6d0c81e3ae4c52bf9cf99f517ca6150e");
    // The file name and the helper factory come from the builder's DatabaseConfiguration, so the
    // factory decides how SQLite is actually opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only residential_access_point_table is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "residential_access_point_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `residential_access_point_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the deleted pages leave the WAL. VACUUM
      // runs only when no transaction is open, because SQLite rejects it inside one, for instance
      // when the caller holds an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room uses this map to check that every type converter the DAO needs was supplied to the
    // builder.
    _typeConvertersMap.put(ResidentialAccessPointDao.class, ResidentialAccessPointDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migrations are declared; getAutoMigrations below returns an empty list
    // for the same reason.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ResidentialAccessPointDao getResidentialAccessPointDao() {
    // Double-checked locking: the first call builds the DAO under the database's lock, and later
    // calls return the cached instance without locking.
    if (_residentialAccessPointDao != null) {
      return _residentialAccessPointDao;
    } else {
      synchronized(this) {
        if(_residentialAccessPointDao == null) {
          _residentialAccessPointDao = new ResidentialAccessPointDao_Impl(this);
        }
        return _residentialAccessPointDao;
      }
    }
  }
}
