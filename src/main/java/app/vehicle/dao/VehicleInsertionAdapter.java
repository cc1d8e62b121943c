/*
 * Room insertion adapter that writes one VehicleInfo as a row of ten columns and stores its five
 * nested model objects as JSON text. VehicleDaoImpl.insert calls it inside a transaction, with
 * createQuery supplying the SQL and bind filling the placeholders for each entity.
 * VehicleQueryCallable reads the same columns back, turning NULL into null and parsing the JSON
 * columns.
 */
package app.vehicle.dao;

import com.google.gson.Gson;

import com.jalvazo.studio.key.connect.data.database.LocalDataBase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.vehicle.model.EngineOil;
import app.vehicle.model.Fuel;
import app.vehicle.model.Odometer;
import app.vehicle.model.TirePressure;
import app.vehicle.model.VehicleInfo;
import app.vehicle.model.VehicleLocation;

public final class VehicleInsertionAdapter extends EntityInsertionAdapter {

    /**
     * Binds the ten parameters in the column order listed in createQuery(): id, make, model, year, vin, then
     * the five nested objects. Changing one order without the other writes values into the wrong
     * columns.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Because of this cast, any entity that is not a VehicleInfo throws ClassCastException
        // before anything is bound.
        VehicleInfo vehicle = (VehicleInfo) value;
        String vehicleId = vehicle.vehicleId;
        // Every field follows the same pattern: a null value becomes SQL NULL rather than an empty
        // string. For example, a vehicle with no vin stores NULL in column 5 and is read back with
        // a null vin.
        if (vehicleId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, vehicleId);
        }
        String make = vehicle.make;
        if (make == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, make);
        }
        String model = vehicle.model;
        if (model == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, model);
        }
        String year = vehicle.year;
        if (year == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, year);
        }
        String vin = vehicle.vin;
        if (vin == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, vin);
        }
        VehicleLocation location = vehicle.vehicleLocation;
        VehicleDaoImpl dao = owner;
        dao.converters.getClass();
        // Declared early and left null unless engineOil is present, so a missing engine oil binds
        // NULL to parameter 10.
        String engineOilJson = null;
        // Nested objects are stored as JSON strings from Gson.toJson with their own class.
        // VehicleQueryCallable parses each column back with a matching type, so both sides change
        // together when a model class changes.
        String locationJson = location != null ? new Gson().toJson(location, VehicleLocation.class) : null;
        if (locationJson == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, locationJson);
        }
        dao.converters.getClass();
        Fuel fuel = vehicle.fuel;
        String fuelJson = fuel != null ? new Gson().toJson(fuel, Fuel.class) : null;
        if (fuelJson == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, fuelJson);
        }
        TirePressure tirePressure = vehicle.tirePressure;
        String tirePressureJson = tirePressure != null ? new Gson().toJson(tirePressure, TirePressure.class) : null;
        if (tirePressureJson == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, tirePressureJson);
        }
        Odometer odometer = vehicle.odometer;
        String odometerJson = odometer != null ? new Gson().toJson(odometer, Odometer.class) : null;
        if (odometerJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, odometerJson);
        }
        EngineOil engineOil = vehicle.engineOil;
        if (engineOil != null) {
            engineOilJson = new Gson().toJson(engineOil, EngineOil.class);
        }
        if (engineOilJson == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, engineOilJson);
        }
    }

    /**
     * The owning DAO is kept so that bind can reach its converters instance.
     */
    public VehicleInsertionAdapter(VehicleDaoImpl vehicleDaoImpl, LocalDataBase localDataBase) {
        super(localDataBase);
        this.owner = vehicleDaoImpl;
    }

    @Override
    public final String createQuery() {
        // Because of OR REPLACE, a row that breaks a uniqueness constraint is removed and this one
        // is inserted in its place, so the insert does not fail.
        return "INSERT OR REPLACE INTO `VehicleInfo` (`id`,`make`,`model`,`year`,`vin`,`location`,`fuel`,`tirePressure`,`odometer`,`engineOil`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Set once in the constructor, and bind reads converters through it for every row.
     */
    public final VehicleDaoImpl owner;
}
