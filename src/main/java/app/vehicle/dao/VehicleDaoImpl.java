package app.vehicle.dao;

import com.jalvazo.studio.key.connect.data.database.LocalDataBase;
import com.google.android.gms.internal.ads.pp0;

import f1.s_2;
import f1.u_2;
import f1.w_2;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.c0_2;

import app.vehicle.model.VehicleInfo;

import yb.h_2;

public final class VehicleDaoImpl implements VehicleDao {

    /**
     * The statement is bound before the transaction starts. If n() throws, l() is skipped, but i()
     * and returning the statement to the adapter still run.
     */
    @Override
    public final void deleteByMake(String make) {
        s_2 db = database;
        db.b();
        w_2 adapter = deleteByMakeAdapter;
        i1.f_2 statement = adapter.a();
        statement.l(1, make);
        db.c();
        try {
            statement.n();
            db.l();
        } finally {
            db.i();
            adapter.c(statement);
        }
    }

    /**
     * The write runs inside one transaction, and l() is reached only when the insertion adapter
     * returns normally.
     */
    @Override
    public final void insert(VehicleInfo vehicle) {
        s_2 db = database;
        db.b();
        db.c();
        try {
            insertionAdapter.e(vehicle);
            db.l();
        } finally {
            db.i();
        }
    }

    @Override
    public final c0_2 getAll() {
        // No arguments are bound. The callable keeps this query and releases it in its finalize().
        u_2 query = u_2.e(0, "SELECT * FROM VehicleInfo");
        String[] tables = {"VehicleInfo"};
        Callable callable = new VehicleQueryCallable(this, query);
        s_2 db = database;
        h_2.f(db, "db");
        return new c0_2(new f1.h_2(false, db, tables, callable, null));
    }

    /**
     * Rows are matched by vehicleId alone. The inner finally returns the statement to the adapter
     * before l(), even when execution throws.
     */
    @Override
    public final void delete(VehicleInfo vehicle) {
        s_2 db = database;
        db.b();
        db.c();
        try {
            w_2 adapter = deleteAdapter;
            i1.f_2 statement = adapter.a();
            try {
                String vehicleId = vehicle.vehicleId;
                if (vehicleId == null) {
                    statement.R(1);
                } else {
                    statement.l(1, vehicleId);
                }
                statement.n();
            } finally {
                adapter.c(statement);
            }
            db.l();
        } finally {
            db.i();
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

    public final s_2 database;
    public final VehicleDeletionAdapter deleteAdapter;
    public final VehicleDeleteByMakeStatement deleteByMakeAdapter;
    public final VehicleInsertionAdapter insertionAdapter;
    public final pp0 converters = new pp0(null);
}
