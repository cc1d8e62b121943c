package app.vehicle.dao;

import com.jalvazo.studio.key.connect.data.database.LocalDataBase;

import f1.k_2;

import app.vehicle.model.VehicleInfo;

public final class VehicleDeletionAdapter extends k_2<VehicleInfo> {

    /**
     * Rows are matched on id only; the other fields of the vehicle passed in are ignored.
     */
    @Override
    public final String b() {
        return "DELETE FROM `VehicleInfo` WHERE `id` = ?";
    }

    public VehicleDeletionAdapter(LocalDataBase localDataBase) {
        super(localDataBase);
    }
}
