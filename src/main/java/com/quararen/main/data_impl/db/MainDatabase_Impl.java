package com.quararen.main.data_impl.db;

import Q2.e_2;

import android.content.Context;

import com.google.android.gms.internal.ads.qm;

import app.data.dilemma.ArgumentDao;
import app.data.dilemma.DilemmaDao;
import app.data.dilemma.DilemmaDaoImpl;

import e6.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m0.f_2;
import m0.m_2;
import m0.p_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDatabase_Impl extends MainDatabase {
    // Volatile so that a DAO created inside the lock is fully visible to threads that read it on
    // the unlocked fast path.
    public volatile DilemmaDaoImpl _dilemmaDao;

    public volatile qm _argumentDao;

    @Override
    public final r0.b_2 f(f_2 config) {
        final p_2 openCallback = new p_2(config, new p_2.a_2(3) {
            @Override
            public void a(final s0.c_2 _db) {
                // Column names, types and NOT NULL flags here must match the expected maps in f()
                // exactly, or validation of an existing database fails.
                _db.i("CREATE TABLE IF NOT EXISTS `dilemma` (`description` TEXT NOT NULL, `pros_percent` TEXT NOT NULL, `cons_percent` TEXT NOT NULL, `current_state` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // id_dilemma is a plain INTEGER column with no foreign key, so removing a dilemma
                // leaves its argument rows in place.
                _db.i("CREATE TABLE IF NOT EXISTS `argument` (`id_dilemma` INTEGER NOT NULL, `description` TEXT NOT NULL, `positive` TEXT NOT NULL, `importance` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The identity hash written here is the same literal passed as the first hash to
                // the constructor, and the two must stay equal.
                _db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row at this fixed id, so running creation again
                // overwrites the hash instead of adding a second row.
                _db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2698dbecaea4712136778456131b802')");
            }

            @Override
            public void b(final s0.c_2 _db) {
                // Both tables are dropped, so every stored dilemma and argument is lost.
                _db.i("DROP TABLE IF EXISTS `dilemma`");
                _db.i("DROP TABLE IF EXISTS `argument`");
                final ArrayList _callbacks = MainDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        ((m0.o_2.b_2) _callbacks.get(_i)).getClass();
                    }
                }
            }

            @Override
            public void c(final s0.c_2 _db) {
                final ArrayList _callbacks = MainDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        ((m0.o_2.b_2) _callbacks.get(_i)).getClass();
                    }
                }
            }

            @Override
            public void d(final s0.c_2 _db) {
                // The handle is stored before l(_db) and the callbacks run, so anything they reach
                // through this database sees the open connection.
                MainDatabase_Impl.this.a = _db;
                MainDatabase_Impl.this.l(_db);
                final ArrayList _callbacks = MainDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        ((m0.o_2.b_2) _callbacks.get(_i)).a(_db);
                    }
                }
            }

            @Override
            public void e(final s0.c_2 _db) {
                e_2.c(_db);
            }

            @Override
            public p_2.b_2 f(final s0.c_2 _db) {
                // Expected shape of dilemma, compared with the live table below. The foreign-key
                // and index sets are empty, so the live table must declare none either.
                final HashMap<String, o0.a_2.a_3> _columnsDilemma = new HashMap<String, o0.a_2.a_3>(6);
                _columnsDilemma.put("description", new o0.a_2.a_3(0, 1, "description", "TEXT", null, true));
                _columnsDilemma.put("pros_percent", new o0.a_2.a_3(0, 1, "pros_percent", "TEXT", null, true));
                _columnsDilemma.put("cons_percent", new o0.a_2.a_3(0, 1, "cons_percent", "TEXT", null, true));
                _columnsDilemma.put("current_state", new o0.a_2.a_3(0, 1, "current_state", "TEXT", null, true));
                _columnsDilemma.put("timestamp", new o0.a_2.a_3(0, 1, "timestamp", "INTEGER", null, true));
                // Only id differs in its first argument, matching PRIMARY KEY in the CREATE
                // statement.
                _columnsDilemma.put("id", new o0.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                final HashSet _foreignKeysDilemma = new HashSet(0);
                final HashSet _indicesDilemma = new HashSet(0);
                final o0.a_2 _infoDilemma = new o0.a_2("dilemma", _columnsDilemma, _foreignKeysDilemma, _indicesDilemma);
                final o0.a_2 _existingDilemma = o0.a_2.a(_db, "dilemma");
                // Dilemma is checked first, and a mismatch returns at once. Only the first table
                // that differs is reported, with both descriptions in the message.
                if (!_infoDilemma.equals(_existingDilemma)) {
                    return new p_2.b_2("dilemma(com.quararen.main.data.db.entities.DilemmaEntity).\n"
                            + " Expected:\n" + _infoDilemma + "\n"
                            + " Found:\n" + _existingDilemma, false);
                }
                final HashMap<String, o0.a_2.a_3> _columnsArgument = new HashMap<String, o0.a_2.a_3>(6);
                _columnsArgument.put("id_dilemma", new o0.a_2.a_3(0, 1, "id_dilemma", "INTEGER", null, true));
                _columnsArgument.put("description", new o0.a_2.a_3(0, 1, "description", "TEXT", null, true));
                _columnsArgument.put("positive", new o0.a_2.a_3(0, 1, "positive", "TEXT", null, true));
                _columnsArgument.put("importance", new o0.a_2.a_3(0, 1, "importance", "INTEGER", null, true));
                _columnsArgument.put("timestamp", new o0.a_2.a_3(0, 1, "timestamp", "INTEGER", null, true));
                _columnsArgument.put("id", new o0.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                final HashSet _foreignKeysArgument = new HashSet(0);
                final HashSet _indicesArgument = new HashSet(0);
                final o0.a_2 _infoArgument = new o0.a_2("argument", _columnsArgument, _foreignKeysArgument, _indicesArgument);
                final o0.a_2 _existingArgument = o0.a_2.a(_db, "argument");
                if (!_infoArgument.equals(_existingArgument)) {
                    return new p_2.b_2("argument(com.quararen.main.data.db.entities.ArgumentEntity).\n"
                            + " Expected:\n" + _infoArgument + "\n"
                            + " Found:\n" + _existingArgument, false);
                }
                // Reached only when both tables match their expected descriptions.
                return new p_2.b_2(null, true);
            }
        }, "a2698dbecaea4712136778456131b802", "2619e4b47d7e559bb06e4dc2495194d3");
        final Context context = config.a;
        i_2.e(context, "context");
        final r0.b_2.b_3 _sqliteConfig = new r0.b_2.b_3(context, config.b, openCallback, false);
        final r0.b_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final m_2 e() {
        final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these two tables are tracked, with no shadow or view tables. The names must match
        // the CREATE statements.
        return new m_2(this, _shadowTablesMap, _viewTables, "dilemma","argument");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        // Each DAO maps to an empty list, so no extra converter classes are registered for either
        // one.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DilemmaDao.class, Collections.emptyList());
        _typeConvertersMap.put(ArgumentDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<Object>> i() {
        final HashSet<Class<Object>> __autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return __autoMigrationSpecsSet;
    }

    @Override
    public final List g(final LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations: this always returns an empty list, and i() returns an empty set.
        return Arrays.asList(new n0.a_2[0]);
    }

    // Double-checked locking: the null test outside the lock skips synchronization once the DAO
    // exists. The test inside the lock stops two threads from each creating one.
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

    // Same lazy pattern as getDilemmaDao, guarded by the same lock on this.
    @Override
    public ArgumentDao getArgumentDao() {
        if (_argumentDao != null) {
            return _argumentDao;
        } else {
            synchronized(this) {
                if(_argumentDao == null) {
                    _argumentDao = new qm(this);
                }
                return _argumentDao;
            }
        }
    }
}
