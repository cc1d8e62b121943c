/*
 * Reusable Room statement that deletes every VehicleInfo row whose make equals its one bound
 * parameter. VehicleDaoImpl.deleteByMake acquires, binds and releases it.
 */
package app.vehicle.dao;

import com.jalvazo.studio.key.connect.data.database.LocalDataBase;

import androidx.room.SharedSQLiteStatement;

public final class VehicleDeleteByMakeStatement extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE FROM VehicleInfo WHERE make = ?";
    }

    public VehicleDeleteByMakeStatement(LocalDataBase localDataBase) {
        super(localDataBase);
    }
}
