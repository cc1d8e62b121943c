package app.vehicle.dao;

import ab.i_2;

import com.jalvazo.studio.key.connect.data.database.LocalDataBase;

import f1.l_2;

import app.vehicle.model.EngineOil;
import app.vehicle.model.Fuel;
import app.vehicle.model.Odometer;
import app.vehicle.model.TirePressure;
import app.vehicle.model.VehicleInfo;
import app.vehicle.model.VehicleLocation;

public final class VehicleInsertionAdapter extends l_2 {

    /**
     * Binds the ten parameters in the column order listed in b(): id, make, model, year, vin, then
     * the five nested objects. Changing one order without the other writes values into the wrong
     * columns.
     */
    @Override
    public final void d(i1.f_2 statement, Object value) {
        VehicleInfo vehicle = (VehicleInfo) value;
        String vehicleId = vehicle.vehicleId;
        // Every field may be null. Null and present values take separate branches for the same
        // slot, and VehicleQueryCallable turns a null column back into a null field.
        if (vehicleId == null) {
            statement.R(1);
        } else {
            statement.l(1, vehicleId);
        }
        String make = vehicle.make;
        if (make == null) {
            statement.R(2);
        } else {
            statement.l(2, make);
        }
        String model = vehicle.model;
        if (model == null) {
            statement.R(3);
        } else {
            statement.l(3, model);
        }
        String year = vehicle.year;
        if (year == null) {
            statement.R(4);
        } else {
            statement.l(4, year);
        }
        String vin = vehicle.vin;
        if (vin == null) {
            statement.R(5);
        } else {
            statement.l(5, vin);
        }
        VehicleLocation location = vehicle.location;
        VehicleDaoImpl dao = owner;
        dao.converters.getClass();
        String engineOilJson = null;
        // Nested objects are stored as strings from i_2.h with their own class.
        // VehicleQueryCallable parses each column back with a matching type, so both sides change
        // together when a model class changes.
        String locationJson = location != null ? new i_2().h(location, VehicleLocation.class) : null;
        if (locationJson == null) {
            statement.R(6);
        } else {
            statement.l(6, locationJson);
        }
        dao.converters.getClass();
        Fuel fuel = vehicle.fuel;
        String fuelJson = fuel != null ? new i_2().h(fuel, Fuel.class) : null;
        if (fuelJson == null) {
            statement.R(7);
        } else {
            statement.l(7, fuelJson);
        }
        TirePressure tirePressure = vehicle.tirePressure;
        String tirePressureJson = tirePressure != null ? new i_2().h(tirePressure, TirePressure.class) : null;
        if (tirePressureJson == null) {
            statement.R(8);
        } else {
            statement.l(8, tirePressureJson);
        }
        Odometer odometer = vehicle.odometer;
        String odometerJson = odometer != null ? new i_2().h(odometer, Odometer.class) : null;
        if (odometerJson == null) {
            statement.R(9);
        } else {
            statement.l(9, odometerJson);
        }
        EngineOil engineOil = vehicle.engineOil;
        if (engineOil != null) {
            engineOilJson = new i_2().h(engineOil, EngineOil.class);
        }
        if (engineOilJson == null) {
            statement.R(10);
        } else {
            statement.l(10, engineOilJson);
        }
    }

    public VehicleInsertionAdapter(VehicleDaoImpl vehicleDaoImpl, LocalDataBase localDataBase) {
        super(localDataBase);
        this.owner = vehicleDaoImpl;
    }

    /**
     * With OR REPLACE, a row that violates a uniqueness constraint is replaced by the new one
     * instead of the insert failing.
     */
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `VehicleInfo` (`id`,`make`,`model`,`year`,`vin`,`location`,`fuel`,`tirePressure`,`odometer`,`engineOil`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    public final VehicleDaoImpl owner;
}
