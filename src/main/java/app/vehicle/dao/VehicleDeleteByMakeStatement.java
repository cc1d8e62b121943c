package app.vehicle.dao;

import com.jalvazo.studio.key.connect.data.database.LocalDataBase;

import f1.w_2;

public final class VehicleDeleteByMakeStatement extends w_2 {

    @Override
    public final String b() {
        // Uses an exact equality match, so every row with that make goes.
        return "DELETE FROM VehicleInfo WHERE make = ?";
    }

    public VehicleDeleteByMakeStatement(LocalDataBase localDataBase) {
        super(localDataBase);
    }
}
