package app.vehicle.dao;

import ab.i_2;

import android.database.Cursor;

import com.google.android.gms.internal.ads.pp0;

import f1.s_2;
import f1.u_2;

import h1.b_2;

import hb.a_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.vehicle.converter.EngineOilJsonType;
import app.vehicle.converter.FuelJsonType;
import app.vehicle.converter.LocationJsonType;
import app.vehicle.converter.OdometerJsonType;
import app.vehicle.converter.TirePressureJsonType;
import app.vehicle.model.EngineOil;
import app.vehicle.model.Fuel;
import app.vehicle.model.Odometer;
import app.vehicle.model.TirePressure;
import app.vehicle.model.VehicleInfo;
import app.vehicle.model.VehicleLocation;

/**
 * Reads every row of its statement into VehicleInfo objects. The statement stays open across calls
 * and is released only in finalize().
 */
public final class VehicleQueryCallable implements Callable {

    @Override
    public final Object call() {
        VehicleDaoImpl dao = owner;
        s_2 database = dao.database;
        pp0 converters = dao.converters;
        // The finally block closes the cursor even when parsing a row throws.
        Cursor cursor = database.k(statement);
        try {
            // Columns are found by name, so the result column order need not match the constructor
            // order.
            int idIndex = b_2.a(cursor, "id");
            int makeIndex = b_2.a(cursor, "make");
            int modelIndex = b_2.a(cursor, "model");
            int yearIndex = b_2.a(cursor, "year");
            int vinIndex = b_2.a(cursor, "vin");
            int locationIndex = b_2.a(cursor, "location");
            int fuelIndex = b_2.a(cursor, "fuel");
            int tirePressureIndex = b_2.a(cursor, "tirePressure");
            int odometerIndex = b_2.a(cursor, "odometer");
            int engineOilIndex = b_2.a(cursor, "engineOil");
            // Capacity comes from the row count. An empty result gives an empty list, never null.
            ArrayList vehicles = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String make = cursor.isNull(makeIndex) ? null : cursor.getString(makeIndex);
                String model = cursor.isNull(modelIndex) ? null : cursor.getString(modelIndex);
                String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                String vin = cursor.isNull(vinIndex) ? null : cursor.getString(vinIndex);
                // A null column leaves the matching field null. Only non-null strings are parsed,
                // each with its own *JsonType token so the cast fits the model class.
                String locationJson = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                converters.getClass();
                VehicleLocation vehicleLocation = null;
                if (locationJson != null) {
                    a_2 typeToken = new LocationJsonType();
                    vehicleLocation = (VehicleLocation) new i_2().c(locationJson, typeToken.b);
                }
                String fuelJson = cursor.isNull(fuelIndex) ? null : cursor.getString(fuelIndex);
                Fuel fuel = null;
                if (fuelJson != null) {
                    a_2 typeToken = new FuelJsonType();
                    fuel = (Fuel) new i_2().c(fuelJson, typeToken.b);
                }
                String tirePressureJson = cursor.isNull(tirePressureIndex) ? null : cursor.getString(tirePressureIndex);
                TirePressure tirePressure = null;
                if (tirePressureJson != null) {
                    a_2 typeToken = new TirePressureJsonType();
                    tirePressure = (TirePressure) new i_2().c(tirePressureJson, typeToken.b);
                }
                String odometerJson = cursor.isNull(odometerIndex) ? null : cursor.getString(odometerIndex);
                Odometer odometer = null;
                if (odometerJson != null) {
                    a_2 typeToken = new OdometerJsonType();
                    odometer = (Odometer) new i_2().c(odometerJson, typeToken.b);
                }
                String engineOilJson = cursor.isNull(engineOilIndex) ? null : cursor.getString(engineOilIndex);
                EngineOil engineOil = null;
                if (engineOilJson != null) {
                    a_2 typeToken = new EngineOilJsonType();
                    engineOil = (EngineOil) new i_2().c(engineOilJson, typeToken.b);
                }
                // The arguments must follow the VehicleInfo constructor order. Adding a column
                // means adding its index, its read and its argument together.
                vehicles.add(new VehicleInfo(id, make, model, year, vin, vehicleLocation, fuel, tirePressure, odometer, engineOil));
            }
            return vehicles;
        } finally {
            cursor.close();
        }
    }

    public VehicleQueryCallable(VehicleDaoImpl vehicleDaoImpl, u_2 query) {
        this.owner = vehicleDaoImpl;
        this.statement = query;
    }

    // The query is released once this callable is no longer referenced.
    @Override
    public final void finalize() {
        statement.m();
    }

    public final u_2 statement;
    public final VehicleDaoImpl owner;
}
