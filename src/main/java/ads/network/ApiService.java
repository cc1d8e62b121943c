/*
 * Declares the two Retrofit endpoints for ad groups: fetching the groups for one store app ID and
 * posting a tracking event.
 */
package ads.network;

import app.model.FoxApp;
import app.model.TrackingRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Object fetchAdGroups(
            @Url String url,
            @Query("storeAppId") String storeAppId,
            Continuation<? super List<FoxApp>> continuation
    );

    /**
     * The TrackingRequest body is written as JSON by the Gson converter.
     */
    @POST
    Object sendAdEvent(
            @Url String url,
            @Body TrackingRequest request,
            Continuation<Object> continuation
    );
}
