/*
 * Implements MainDatabase for two tables, dilemma and argument. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates, drops and validates both tables, and passes create, open
 * and destructive-migration events on to the registered callbacks. createInvalidationTracker
 * watches the same two tables. onOpen stores the connection before it starts that tracker.
 * clearAllTables empties both tables in one transaction. Each DAO is built lazily, once per
 * database instance, and each getter returns that one instance afterwards.
 */
package com.quararen.main.data_impl.db;

import android.content.Context;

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

import app.data.dilemma.ArgumentDao;
import app.data.dilemma.ArgumentDaoImpl;
import app.data.dilemma.DilemmaDao;
import app.data.dilemma.DilemmaDaoImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDatabase_Impl extends MainDatabase {
    // Null until the first getDilemmaDao call. volatile makes the instance written inside the lock
    // visible to later reads that take no lock.
    public volatile DilemmaDaoImpl _dilemmaDao;

    public volatile ArgumentDaoImpl _argumentDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 3 goes to the delegate. RoomOpenHelper compares the stored identity hash
        // with the first string passed at the end. On a version change it runs the migrations from
        // config and calls onPreMigrate and onValidateSchema around them.
        final RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Column names, types and NOT NULL flags here must match the expected maps in
                // onValidateSchema()
                // exactly, or validation of an existing database fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dilemma` (`description` TEXT NOT NULL, `pros_percent` TEXT NOT NULL, `cons_percent` TEXT NOT NULL, `current_state` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // id_dilemma is a plain INTEGER with no foreign key, so SQLite does not remove
                // argument rows when a dilemma row is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `argument` (`id_dilemma` INTEGER NOT NULL, `description` TEXT NOT NULL, `positive` TEXT NOT NULL, `importance` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Room's master table keeps the identity hash that later opens compare against.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE under a fixed id overwrites the one row, so running
                // createAllTables again never adds a second hash row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2698dbecaea4712136778456131b802')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `dilemma`");
                _db.execSQL("DROP TABLE IF EXISTS `argument`");
                // mCallbacks may be null when no callbacks were configured, so every loop over it
                // checks for null first.
                final List<? extends RoomDatabase.Callback> _callbacks = MainDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = MainDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The handle is stored before the tracker and the callbacks run, so anything they reach
                // through this database sees the open connection.
                MainDatabase_Impl.this.mDatabase = _db;
                // The tracker needs the open connection, so it is set up here rather than at
                // construction.
                MainDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = MainDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Removes Room's full-text sync triggers before migrations run; this schema
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsDilemma = new HashMap<String, TableInfo.Column>(6);
                _columnsDilemma.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDilemma.put("pros_percent", new TableInfo.Column("pros_percent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDilemma.put("cons_percent", new TableInfo.Column("cons_percent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDilemma.put("current_state", new TableInfo.Column("current_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDilemma.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Primary-key position 1 marks id as the sole key column; 0 on the other columns
                // means they are not part of the key.
                _columnsDilemma.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Both sets are empty, so a live table carrying any foreign key or index fails the
                // equals check below.
                final HashSet _foreignKeysDilemma = new HashSet(0);
                final HashSet _indicesDilemma = new HashSet(0);
                final TableInfo _infoDilemma = new TableInfo("dilemma", _columnsDilemma, _foreignKeysDilemma, _indicesDilemma);
                // For a missing table, read returns no columns, which never equals the expected
                // map of six columns.
                final TableInfo _existingDilemma = TableInfo.read(_db, "dilemma");
                if (!_infoDilemma.equals(_existingDilemma)) {
                    return new RoomOpenHelper.ValidationResult(false, "dilemma(com.quararen.main.data.db.entities.DilemmaEntity).\n"
                            + " Expected:\n" + _infoDilemma + "\n"
                            + " Found:\n" + _existingDilemma);
                }
                final HashMap<String, TableInfo.Column> _columnsArgument = new HashMap<String, TableInfo.Column>(6);
                _columnsArgument.put("id_dilemma", new TableInfo.Column("id_dilemma", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArgument.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArgument.put("positive", new TableInfo.Column("positive", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArgument.put("importance", new TableInfo.Column("importance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArgument.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArgument.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysArgument = new HashSet(0);
                final HashSet _indicesArgument = new HashSet(0);
                final TableInfo _infoArgument = new TableInfo("argument", _columnsArgument, _foreignKeysArgument, _indicesArgument);
                final TableInfo _existingArgument = TableInfo.read(_db, "argument");
                if (!_infoArgument.equals(_existingArgument)) {
                    return new RoomOpenHelper.ValidationResult(false, "argument(com.quararen.main.data.db.entities.ArgumentEntity).\n"
                            + " Expected:\n" + _infoArgument + "\n"
                            + " Found:\n" + _existingArgument);
                }
                // Reached only when both tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a2698dbecaea4712136778456131b802", "2619e4b47d7e559bb06e4dc2495194d3");
        final Context context = config.context;
        // Fails with a Kotlin null-parameter exception if the configuration carries no context.
        Intrinsics.checkNotNullParameter(context, "context");
        // Same database name as the configuration, with the RoomOpenHelper above as callback, so
        // the factory's helper calls back into the delegate on create, open and upgrade.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so the tracker maps changes only to the two named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dilemma","argument");
    }

    @Override
    public void clearAllTables() {
        // Fails when called on the main thread, unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure leaves both tables unchanged.
            // DELETE also keeps the AUTOINCREMENT counters, so new ids continue after the highest
            // id ever used.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `dilemma`");
            _db.execSQL("DELETE FROM `argument`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits or rolls back before the checkpoint and VACUUM below. These
            // run even after a failed delete.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. When clearAllTables is called within an
            // outer transaction the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DilemmaDao.class, Collections.emptyList());
        _typeConvertersMap.put(ArgumentDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> __autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return __autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations: this always returns an empty list, and
        // getRequiredAutoMigrationSpecs() returns an empty set.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public DilemmaDao getDilemmaDao() {
        if (_dilemmaDao != null) {
            return _dilemmaDao;
        } else {
            synchronized(this) {
                if(_dilemmaDao == null) {
                    _dilemmaDao = new DilemmaDaoImpl(this);
                }
                return _dilemmaDao;
            }
        }
    }

    @Override
    public ArgumentDao getArgumentDao() {
        if (_argumentDao != null) {
            return _argumentDao;
        } else {
            synchronized(this) {
                if(_argumentDao == null) {
                    _argumentDao = new ArgumentDaoImpl(this);
                }
                return _argumentDao;
            }
        }
    }
}
