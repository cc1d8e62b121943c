package app.network;

import java.util.List;

import app.vehicle.model.Authentication;
import app.vehicle.model.Branch;
import app.vehicle.model.Compatible;
import app.vehicle.model.Tutorial;
import app.vehicle.model.Vehicle;
import app.vehicle.model.VehicleInfo;
import app.vehicle.model.Vin;

import response.SecurityResponse;
import request.SecurityRequest;

import coroutines.Continuation;

import endpoint.Body;
import endpoint.GET;
import endpoint.Headers;
import endpoint.POST;
import endpoint.Path;
import endpoint.Query;

public interface VehicleApi {
    /**
     * The isAuthorize: false header makes AuthHeaderInterceptor strip the Authorization header, so
     * these calls go out without a bearer token.
     */
    @Headers("isAuthorize: false")
    @GET("compatibility")
    Object checkCompatibility(Continuation<? super Compatible> continuation);

    @Headers("isAuthorize: false")
    @GET("checkVin")
    Object checkVin(@Query("vin") String vin, Continuation<? super Vin> continuation);

    @Headers("isAuthorize: false")
    @GET("exchange")
    Object exchangeCode(@Query("code") String code, Continuation<? super Authentication> continuation);

    /**
     * Without the isAuthorize header, AuthHeaderInterceptor attaches the stored bearer token when
     * one exists.
     */
    @GET("vehicles")
    Object getVehicles(Continuation<? super List<Vehicle>> continuation);

    @GET("vehicles/{id}")
    Object getVehicle(@Path("id") String vId, Continuation<? super VehicleInfo> continuation);

    @Headers("isAuthorize: false")
    @GET("brands")
    Object getBrands(Continuation<? super List<Branch>> continuation);

    @Headers("isAuthorize: false")
    @GET("tutorials")
    Object getTutorials(Continuation<? super Tutorial> continuation);

    /**
     * The vehicle id fills the path and the request object is sent as the body.
     */
    @POST("vehicles/{id}/security")
    Object updateSecurity(@Body SecurityRequest request, @Path("id") String vId, Continuation<? super SecurityResponse> continuation);

}
