/*
 * Implements the Room database for the single TrackEventStub table: it builds the SQLite open
 * helper, creates, drops and checks that table's schema, clears its rows, and lazily hands out one
 * DAO. createOpenHelper wires a RoomOpenHelper delegate into the configured helper factory, and
 * Room calls the delegate's hooks as the database file is created, opened or migrated. onOpen
 * stores the connection in mDatabase and starts the invalidation tracker that
 * createInvalidationTracker set up for the table. Every SQL statement, table name and column name
 * is built at run time by CipherFacade.combine.
 */
package cn.solroto.api.db;

import data.item.TrackEventDao;
import data.TrackEventDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import codec.CipherFacade;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackEventStubDB_Impl extends TrackEventStubDB {
    // Cached DAO, filled on first use by getTrackEventDao; volatile so that a thread which skips
    // the lock still sees a fully built instance.
    public volatile TrackEventDao trackEventDao;

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, so clearing never blocks the UI.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The first statement runs inside a transaction, so it either commits fully or rolls
            // back when execSQL throws.
            super.beginTransaction();
            db.execSQL(CipherFacade.combine(
                    new byte[]{},
                    new byte[]{}));
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failure, so the transaction is always ended and never left open on
            // the connection.
            super.endTransaction();
            // This query's cursor is closed at once; only the statement's side effect is wanted.
            db.query(CipherFacade.combine(
                    new byte[]{},
                    new byte[]{})).close();
            // The follow-up statement runs only when no outer transaction is still open on this
            // connection, as it cannot run inside one.
            if (!db.inTransaction()) {
                db.execSQL(CipherFacade.combine(
                        new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views.
        final HashMap<String, String> shadowTablesMap =
                new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The trailing string names the one table the tracker watches for changes.
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
                CipherFacade.combine(
                        new byte[]{},
                        new byte[]{}));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback =
                new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // Three statements run in order on a fresh file to set up the table and
                        // Room's own bookkeeping.
                        _db.execSQL(CipherFacade.combine(
                                new byte[]{},
                                new byte[]{}));
                        _db.execSQL(CipherFacade.combine(
                                new byte[]{},
                                new byte[]{}));
                        _db.execSQL(CipherFacade.combine(
                                new byte[]{},
                                new byte[]{}));
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        // After the drop, each registered callback is told of the destructive
                        // migration; with no callbacks (null) the loop is skipped.
                        _db.execSQL(CipherFacade.combine(
                                new byte[]{},
                                new byte[]{}));
                        if (mCallbacks != null) {
                            final int _size = mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        // Forwards creation to each callback registered on the database builder,
                        // in registration order.
                        if (mCallbacks != null) {
                            final int _size = mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // mDatabase is set before the tracker starts, because the tracker reads
                        // and writes through this connection.
                        mDatabase = _db;
                        internalInitInvalidationTracker(_db);
                        if (mCallbacks != null) {
                            final int _size = mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        // Removes FTS sync triggers before a migration runs so they do not fire on
                        // half-migrated tables.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        // Expected columns for the table, sized for the six entries added below.
                        final HashMap<String, TableInfo.Column> _columnsTrackEventStub =
                                new HashMap<>(6);
                        // The first column is the only one that is NOT NULL and the primary key
                        // (position 1); the other five allow null and sit outside the key.
                        _columnsTrackEventStub.put(CipherFacade.combine(
                                new byte[]{},
                                new byte[]{}),
                                new TableInfo.Column(CipherFacade.combine(
                                        new byte[]{},
                                        new byte[]{}), CipherFacade.combine(
                                        new byte[]{},
                                        new byte[]{}), true, 1, null, 1));
                        _columnsTrackEventStub.put(CipherFacade.combine(
                                new byte[]{},
                                new byte[]{}),
                                new TableInfo.Column(CipherFacade.combine(
                                        new byte[]{},
                                        new byte[]{}), CipherFacade.combine(
                                        new byte[]{},
                                        new byte[]{}),
                                false, 0, null, 1));
                        _columnsTrackEventStub.put(CipherFacade.combine(
                                new byte[]{},
                                new byte[]{}),
                                new TableInfo.Column(CipherFacade.combine(
                                        new byte[]{},
                                        new byte[]{}), CipherFacade.combine(
                                        new byte[]{},
                                        new byte[]{}), false, 0, null, 1));
                        _columnsTrackEventStub.put(CipherFacade.combine(
                                new byte[]{},
                                new byte[]{}),
                                new TableInfo.Column(CipherFacade.combine(
                                        new byte[]{},
                                        new byte[]{}), CipherFacade.combine(
                                        new byte[]{},
                                        new byte[]{}), false, 0, null, 1));
                        _columnsTrackEventStub.put(CipherFacade.combine(
                                new byte[]{},
                                new byte[]{}),
                                new TableInfo.Column(CipherFacade.combine(
                                        new byte[]{}, new byte[]{}), CipherFacade.combine(
                                        new byte[]{},
                                        new byte[]{}), false, 0, null, 1));
                        _columnsTrackEventStub.put(CipherFacade.combine(
                                new byte[]{},
                                new byte[]{}),
                                new TableInfo.Column(CipherFacade.combine(
                                        new byte[]{},
                                        new byte[]{}), CipherFacade.combine(
                                        new byte[]{},
                                        new byte[]{}), false, 0, null, 1));
                        // The table declares no foreign keys and no indices, so both sets stay
                        // empty and any found in the file fail the check.
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackEventStub =
                                new HashSet<>(0);
                        final HashSet<TableInfo.Index> _indicesTrackEventStub =
                                new HashSet<>(0);
                        final TableInfo _infoTrackEventStub =
                                new TableInfo(CipherFacade.combine(
                                        new byte[]{},
                                        new byte[]{}), _columnsTrackEventStub,
                                        _foreignKeysTrackEventStub, _indicesTrackEventStub);
                        // Reads the table's real shape from the opened file for comparison.
                        final TableInfo _existingTrackEventStub =
                                TableInfo.read(_db, CipherFacade.combine(
                                        new byte[]{}, new byte[]{}));
                        // A mismatch in name, columns, keys or indices fails validation; the
                        // message joins the expected and the found TableInfo, and Room then raises
                        // an error instead of opening the file.
                        if (!_infoTrackEventStub.equals(_existingTrackEventStub)) {
                            return new RoomOpenHelper.ValidationResult(false,
                                    CipherFacade.combine(new byte[]{}, new byte[]{})
                                            + _infoTrackEventStub + CipherFacade.combine(
                                            new byte[]{}, new byte[]{}) + _existingTrackEventStub);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, CipherFacade.combine(
                        new byte[]{}, new byte[]{}), CipherFacade.combine(
                        new byte[]{}, new byte[]{}));
        // Passes the caller's context and database name plus the delegate-backed callback into the
        // helper configuration.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(_openCallback)
                        .build();
        // The factory chosen on the builder decides which SQLite helper is built.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public java.util.List<androidx.room.migration.Migration> getAutoMigrations(
            @androidx.annotation.NonNull
                    java.util.Map<java.lang.Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is empty and none is ever applied.
        return java.util.Arrays.asList();
    }

    @Override
    public java.util.Set<java.lang.Class<? extends androidx.room.migration.AutoMigrationSpec>>
    getRequiredAutoMigrationSpecs() {
        // An empty set, so Room checks for no AutoMigrationSpec instances when building.
        return new java.util.HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO to an empty list because its queries need no type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(TrackEventDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public TrackEventDao getTrackEventDao() {
        // Fast path without locking once the DAO exists.
        if (trackEventDao != null) {
            return trackEventDao;
        } else {
            // The second null check under the lock keeps two threads from each building a DAO, so
            // every caller gets one shared instance.
            synchronized (this) {
                if (trackEventDao == null) {
                    trackEventDao = new TrackEventDao_Impl(this);
                }
                return trackEventDao;
            }
        }
    }
}
