package repository

import api.CommandResponse
import app.vehicle.model.Authentication
import app.vehicle.model.Branch
import app.vehicle.model.VehicleInfo
import app.vehicle.model.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import local.LocalDataSource
import model.LockRequest
import remoteflow.BranchesFlow
import remoteflow.CheckVinFlow
import remoteflow.LockVehicleFlow
import remoteflow.RemoteDataSource
import remoteflow.TokenFlow
import remoteflow.VehicleInfoFlow
import storage.LocalStorage

/**
 * What the view models ask of the backend and the local database. Each request is a cold flow
 * that runs on the remote source's dispatcher and emits the backend's answer once.
 */
class BranchRepository(
    val remoteDataSource: RemoteDataSource,
    val localStorage: LocalStorage,
    @JvmField val localDataSource: LocalDataSource
) {
    /** remoteDataSource under the name CompatibleVehicleViewModel reads. */
    val dataSource get() = remoteDataSource

    fun fetchBranches(): Flow<List<Branch>> = remote { BranchesFlow(remoteDataSource)(it) }

    /** Exchanges the sign-in code for the account's tokens. */
    fun getToken(code: String): Flow<Authentication> = remote { TokenFlow(remoteDataSource, code)(it) }

    fun getVehicleInfo(vehicleId: String): Flow<VehicleInfo> = remote { VehicleInfoFlow(remoteDataSource, vehicleId)(it) }

    fun lockVehicle(request: LockRequest, vehicleId: String): Flow<CommandResponse> =
        remote { LockVehicleFlow(remoteDataSource, request, vehicleId)(it) }

    fun checkVin(vin: String): Flow<Vin> = remote { CheckVinFlow(remoteDataSource, vin)(it) }

    /** Caches the vehicle's info in the database, replacing the copy with the same id. */
    suspend fun saveVehicleInfo(vehicleInfo: VehicleInfo) = withContext(localDataSource.dispatcher) {
        localDataSource.database.vehicleDao().insert(vehicleInfo)
    }

    // The names the selection view models call.
    fun fetchToken(code: String) = getToken(code)

    fun fetchVehicleInfo(vehicleId: String) = getVehicleInfo(vehicleId)

    suspend fun cache(vehicleInfo: VehicleInfo) = saveVehicleInfo(vehicleInfo)

    suspend fun cacheVehicleInfo(vehicleInfo: VehicleInfo) = saveVehicleInfo(vehicleInfo)

    @Suppress("UNCHECKED_CAST")
    private fun <T> remote(request: suspend (FlowCollector<Any?>) -> Unit): Flow<T> =
        flow<Any?> { request(this) }.map { it as T }.flowOn(remoteDataSource.dispatcher)
}
