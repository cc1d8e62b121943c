/*
 * Declares the backend calls as Retrofit suspend functions: each returns the parsed body, and a
 * failed call throws in the caller's coroutine. Compatibility, VIN check, code exchange, brands
 * and tutorials send the isAuthorize: false header; the vehicle list, vehicle details and lock
 * command do not.
 */
package app.network

import app.vehicle.model.Authentication
import app.vehicle.model.Branch
import app.vehicle.model.Compatible
import app.vehicle.model.Tutorial
import app.vehicle.model.Vehicle
import app.vehicle.model.VehicleInfo
import app.vehicle.model.Vin

import api.CommandResponse
import model.LockRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleApi {
    @Headers("isAuthorize: false")
    @GET("compatibility")
    suspend fun getCompatibleRequest(): Compatible

    @Headers("isAuthorize: false")
    @GET("checkVin")
    suspend fun getCheckVinRequest(@Query("vin") vin: String): Vin

    @Headers("isAuthorize: false")
    @GET("exchange")
    suspend fun getTokenRequest(@Query("code") code: String): Authentication

    @GET("vehicles")
    suspend fun getVehiclesRequest(): List<Vehicle>

    /**
     * vehicleId fills the path, so "42" requests vehicles/42.
     */
    @GET("vehicles/{id}")
    suspend fun getVehicleInfoRequest(@Path("id") vehicleId: String): VehicleInfo

    @Headers("isAuthorize: false")
    @GET("brands")
    suspend fun getBranchesRequest(): List<Branch>

    @Headers("isAuthorize: false")
    @GET("tutorials")
    suspend fun getTutorialRequest(): Tutorial

    /**
     * An HTTP error throws instead of returning, though the error body also holds a
     * CommandResponse.
     */
    @POST("vehicles/{id}/security")
    suspend fun postLockRequest(@Body request: LockRequest, @Path("id") vehicleId: String): CommandResponse

}
