package remoteflow

import app.network.VehicleApi
import app.vehicle.model.Tutorial
import app.vehicle.model.Vehicle
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The backend as the flows and view models reach it: its API and the dispatcher the calls run on.
 */
class RemoteDataSource(val api: VehicleApi, val dispatcher: CoroutineDispatcher) {

    suspend fun getVehicles(): List<Vehicle> = api.getVehiclesRequest()

    suspend fun getTutorials(): Tutorial = api.getTutorialRequest()
}
