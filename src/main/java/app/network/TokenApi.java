package app.network;

import retrofit2.http.GET;
import retrofit2.http.Query;

import app.vehicle.model.Authentication;

import retrofit2.Call;

/**
 * Retrofit service definition for token endpoints, such as refresh tokens.
 */
public interface TokenApi {

    /**
     * Sent as a query parameter; TokenAuthenticator calls this synchronously.
     */
    @GET("refreshToken")
    abstract Call<Authentication> refreshToken(@Query("refresh_token") String refresh);

}
