/*
 * Data access contract for VehicleInfo rows: insert one, delete one, delete by make, and a Flow
 * that emits the full list.
 */
package app.vehicle.dao;

import app.vehicle.model.VehicleInfo;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface VehicleDao {

    void insert(VehicleInfo vehicle);

    Flow<List<VehicleInfo>> getAll();

    void delete(VehicleInfo vehicle);

    void deleteByMake(String make);

    /**
     * getAll under the name the garage uses.
     */
    default Flow<List<VehicleInfo>> observeAll() {
        return getAll();
    }

}
