/*
 * Room adapter whose statement deletes the VehicleInfo row with a given id. bind puts vehicleId in
 * that single parameter, although VehicleDaoImpl.delete acquires the statement and binds it
 * itself, using NULL for a null id.
 */
package app.vehicle.dao;

import com.jalvazo.studio.key.connect.data.database.LocalDataBase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.vehicle.model.VehicleInfo;

public final class VehicleDeletionAdapter extends EntityDeletionOrUpdateAdapter<VehicleInfo> {

    @Override
    public final String createQuery() {
        return "DELETE FROM `VehicleInfo` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, VehicleInfo vehicle) {
        statement.bindString(1, vehicle.vehicleId);
    }

    public VehicleDeletionAdapter(LocalDataBase localDataBase) {
        super(localDataBase);
    }
}
