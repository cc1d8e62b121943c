package app.vehicle.dao;

import app.vehicle.model.VehicleInfo;

import kotlinx.coroutines.flow.c0_2;

public interface VehicleDao {

    void insert(VehicleInfo vehicle);

    c0_2 getAll();

    void delete(VehicleInfo vehicle);

    /**
     * Removes every row with an equal make, which may be several vehicles.
     */
    void deleteByMake(String make);

}
