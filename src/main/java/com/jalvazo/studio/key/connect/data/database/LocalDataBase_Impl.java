/*
 * Room implementation of LocalDataBase for schema version 1, which has a single VehicleInfo table.
 * createOpenHelper builds a RoomOpenHelper delegate that creates the table, records the identity
 * hash, validates the schema on open and forwards open events to registered callbacks; the
 * configured factory then wraps that helper. The invalidation tracker watches VehicleInfo, so
 * observers are told about writes to it. vehicleDao hands out one lazily built VehicleDaoImpl, and
 * clearAllTables empties the table and then compacts the file.
 */
package com.jalvazo.studio.key.connect.data.database;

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

import app.vehicle.dao.VehicleDao;
import app.vehicle.dao.VehicleDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalDataBase_Impl extends LocalDataBase {

    /**
     * Volatile, so the unlocked first read in vehicleDao sees either null or a fully constructed
     * instance.
     */
    public volatile VehicleDaoImpl vehicleDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version; a database file stored at another version goes through
        // Room's migration path instead of createAllTables.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // The column set must match onValidateSchema exactly: id is the primary key, make,
                // model and year are NOT NULL, and the other six columns are nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleInfo` (`id` TEXT NOT NULL, `make` TEXT NOT NULL, `model` TEXT NOT NULL, `year` TEXT NOT NULL, `vin` TEXT, `location` TEXT, `fuel` TEXT, `tirePressure` TEXT, `odometer` TEXT, `engineOil` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, which is the same string passed to
                // RoomOpenHelper below. Room compares the two when it opens an existing file.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98045634478c858c5175e914c34e0eeb')");
            }

            // Used when Room recreates the schema destructively; only VehicleInfo needs dropping.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `VehicleInfo`");
                List<RoomDatabase.Callback> list = LocalDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDataBase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = LocalDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDataBase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The database and the invalidation tracker are set up before any registered
                // callback receives onOpen.
                LocalDataBase_Impl.this.mDatabase = db;
                LocalDataBase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = LocalDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDataBase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Builds the expected TableInfo and compares it with the one TableInfo.read reads from
            // the open file. On a mismatch it returns false with both descriptions, which Room
            // reports as a failure. In each Column, the fourth argument is the primary-key
            // position: 1 for id and 0 for every other column.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> _columnsVehicleInfo = new HashMap<>(10);
                _columnsVehicleInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsVehicleInfo.put("make", new TableInfo.Column("make", "TEXT", true, 0, null, 1));
                _columnsVehicleInfo.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, 1));
                _columnsVehicleInfo.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, 1));
                _columnsVehicleInfo.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, 1));
                _columnsVehicleInfo.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                _columnsVehicleInfo.put("fuel", new TableInfo.Column("fuel", "TEXT", false, 0, null, 1));
                _columnsVehicleInfo.put("tirePressure", new TableInfo.Column("tirePressure", "TEXT", false, 0, null, 1));
                _columnsVehicleInfo.put("odometer", new TableInfo.Column("odometer", "TEXT", false, 0, null, 1));
                _columnsVehicleInfo.put("engineOil", new TableInfo.Column("engineOil", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleInfo = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesVehicleInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVehicleInfo = new TableInfo("VehicleInfo", _columnsVehicleInfo, _foreignKeysVehicleInfo, _indicesVehicleInfo);
                final TableInfo _existingVehicleInfo = TableInfo.read(db, "VehicleInfo");
                if (!_infoVehicleInfo.equals(_existingVehicleInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "VehicleInfo(com.jalvazo.studio.key.connect.data.model.VehicleInfo).\n"
                            + " Expected:\n" + _infoVehicleInfo + "\n"
                            + " Found:\n" + _existingVehicleInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "98045634478c858c5175e914c34e0eeb", "c629af260c3fae43618c31f963fd1ab6");
        Context context = configuration.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The file name comes from the configuration; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `VehicleInfo`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally, so a failed DELETE is rolled back. After that, the
            // WAL is checkpointed, and VACUUM runs only outside a transaction because SQLite
            // rejects it inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // VehicleDao needs no type converters.
        _typeConvertersMap.put(VehicleDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only VehicleInfo is tracked; there are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VehicleInfo");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations are declared, and none need specs.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }

    /**
     * Double-checked lazy creation. If two threads call this first and both see null, one builds
     * the DAO inside the lock. The other then finds it non-null under the same lock and returns
     * that same instance.
     */
    @Override
    public final VehicleDao vehicleDao() {
        if (vehicleDao != null) {
            return vehicleDao;
        } else {
            synchronized(this) {
                if(vehicleDao == null) {
                    vehicleDao = new VehicleDaoImpl(this);
                }
                return vehicleDao;
            }
        }
    }
}
