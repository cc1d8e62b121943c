package app.vehicle.dao;

import com.jalvazo.studio.key.connect.data.database.LocalDataBase;


import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import app.vehicle.model.VehicleInfo;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleDaoImpl implements VehicleDao {

    /**
     * The statement is bound before the transaction starts. If the update throws, the transaction
     * is not marked successful, but it still ends and the statement goes back to the adapter.
     */
    @Override
    public final void deleteByMake(String make) {
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement adapter = deleteByMakeAdapter;
        SupportSQLiteStatement statement = adapter.acquire();
        statement.bindString(1, make);
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            adapter.release(statement);
        }
    }

    /**
     * The write runs inside one transaction, marked successful only when the insertion adapter
     * returns normally.
     */
    @Override
    public final void insert(VehicleInfo vehicle) {
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(vehicle);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final Flow<List<VehicleInfo>> getAll() {
        // No arguments are bound. The callable keeps this query and releases it in its finalize().
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM VehicleInfo", 0);
        String[] tables = {"VehicleInfo"};
        Callable callable = new VehicleQueryCallable(this, query);
        RoomDatabase db = database;
        Intrinsics.checkNotNullParameter(db, "db");
        return CoroutinesRoom.createFlow(db, false, tables, callable);
    }

    /**
     * Rows are matched by vehicleId alone. The inner finally returns the statement to the adapter
     * before the transaction is marked successful, even when execution throws.
     */
    @Override
    public final void delete(VehicleInfo vehicle) {
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            SharedSQLiteStatement adapter = deleteAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                String vehicleId = vehicle.vehicleId;
                if (vehicleId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, vehicleId);
                }
                statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * All three adapters share this database. The insertion adapter also gets this instance so it
     * can reach converters.
     */
    public VehicleDaoImpl(LocalDataBase localDataBase) {
        this.database = localDataBase;
        this.insertionAdapter = new VehicleInsertionAdapter(this, localDataBase);
        this.deleteAdapter = new VehicleDeletionAdapter(localDataBase);
        this.deleteByMakeAdapter = new VehicleDeleteByMakeStatement(localDataBase);
    }

    public final RoomDatabase database;
    public final VehicleDeletionAdapter deleteAdapter;
    public final VehicleDeleteByMakeStatement deleteByMakeAdapter;
    public final VehicleInsertionAdapter insertionAdapter;
    public final VehicleConverters converters = new VehicleConverters(null);
}
