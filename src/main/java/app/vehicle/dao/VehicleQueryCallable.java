/*
 * Runs the select-all query on VehicleInfo and turns each result row into a VehicleInfo, using
 * Gson to parse the five JSON columns back into model objects. VehicleDaoImpl.getAll hands it to
 * CoroutinesRoom.createFlow, which calls call() for each emission. The same RoomSQLiteQuery is
 * therefore reused across runs, and each run opens and closes its own cursor.
 */
package app.vehicle.dao;

import com.google.gson.Gson;

import android.database.Cursor;



import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import com.google.gson.reflect.TypeToken;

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

public final class VehicleQueryCallable implements Callable {

    @Override
    public final Object call() {
        VehicleDaoImpl dao = owner;
        RoomDatabase database = dao.database;
        VehicleConverters converters = dao.converters;
        Cursor cursor = database.query(statement);
        try {
            // Column indexes are resolved by name once per run, before any row is read. A missing
            // column therefore throws even when the table is empty, and the column order in the
            // table does not matter.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int makeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "make");
            int modelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int vinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
            int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            int fuelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fuel");
            int tirePressureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tirePressure");
            int odometerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "odometer");
            int engineOilIndex = CursorUtil.getColumnIndexOrThrow(cursor, "engineOil");
            // Sized from the row count, so an empty table yields an empty list, never null.
            ArrayList vehicles = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each string column is checked with isNull first, so SQL NULL maps to Java null,
                // matching how the insertion adapter binds null fields.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String make = cursor.isNull(makeIndex) ? null : cursor.getString(makeIndex);
                String model = cursor.isNull(modelIndex) ? null : cursor.getString(modelIndex);
                String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                String vin = cursor.isNull(vinIndex) ? null : cursor.getString(vinIndex);
                String locationJson = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                converters.getClass();
                VehicleLocation vehicleLocation = null;
                // A NULL column skips parsing and leaves the field null. Otherwise Gson parses the
                // text with the type from the matching TypeToken subclass, and malformed JSON
                // throws out of call(), closing the cursor on the way.
                if (locationJson != null) {
                    TypeToken typeToken = new LocationJsonType();
                    vehicleLocation = (VehicleLocation) new Gson().fromJson(locationJson, typeToken.getType());
                }
                String fuelJson = cursor.isNull(fuelIndex) ? null : cursor.getString(fuelIndex);
                Fuel fuel = null;
                if (fuelJson != null) {
                    TypeToken typeToken = new FuelJsonType();
                    fuel = (Fuel) new Gson().fromJson(fuelJson, typeToken.getType());
                }
                String tirePressureJson = cursor.isNull(tirePressureIndex) ? null : cursor.getString(tirePressureIndex);
                TirePressure tirePressure = null;
                if (tirePressureJson != null) {
                    TypeToken typeToken = new TirePressureJsonType();
                    tirePressure = (TirePressure) new Gson().fromJson(tirePressureJson, typeToken.getType());
                }
                String odometerJson = cursor.isNull(odometerIndex) ? null : cursor.getString(odometerIndex);
                Odometer odometer = null;
                if (odometerJson != null) {
                    TypeToken typeToken = new OdometerJsonType();
                    odometer = (Odometer) new Gson().fromJson(odometerJson, typeToken.getType());
                }
                String engineOilJson = cursor.isNull(engineOilIndex) ? null : cursor.getString(engineOilIndex);
                EngineOil engineOil = null;
                if (engineOilJson != null) {
                    TypeToken typeToken = new EngineOilJsonType();
                    engineOil = (EngineOil) new Gson().fromJson(engineOilJson, typeToken.getType());
                }
                // Arguments follow the insert's column order, id through engineOil. For example, a
                // row with only id and make set becomes a VehicleInfo whose other eight fields are
                // null.
                vehicles.add(new VehicleInfo(id, make, model, year, vin, vehicleLocation, fuel, tirePressure, odometer, engineOil));
            }
            return vehicles;
        } finally {
            // The cursor is closed on both normal return and any exception, but the query itself
            // stays acquired for later runs.
            cursor.close();
        }
    }

    public VehicleQueryCallable(VehicleDaoImpl vehicleDaoImpl, RoomSQLiteQuery query) {
        this.owner = vehicleDaoImpl;
        this.statement = query;
    }

    // The query is released once this callable is no longer referenced.
    @Override
    public final void finalize() {
        statement.release();
    }

    public final RoomSQLiteQuery statement;
    public final VehicleDaoImpl owner;
}
