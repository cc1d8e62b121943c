/*
 * OkHttp calls authenticate when a response is an authentication challenge, such as a 401. The
 * method refreshes the token through TokenApi and returns a copy of the failed request with a new
 * Bearer header to replay it, or null to stop. A successful refresh stores the new authentication
 * globally and also under the current vehicle's make in the per-make map. A 400 from the refresh
 * clears that make's entry, its vehicle rows, the stored vehicle and the authorization, then emits
 * an app event. The method is synchronized, so concurrent challenges share retryCount and refresh
 * one at a time.
 */
package app.network;

import com.jalvazo.studio.key.connect.utils.Pref;

import kotlin.Unit;

import events.AppEvents;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import app.vehicle.model.Authentication;
import app.vehicle.model.VehicleInfo;

import local.LocalDataSource;

public final class TokenAuthenticator implements Authenticator {

    /**
     * Shared by every request through this instance; it is reset at a request's first challenge,
     * when giving up and on a 400 refresh.
     */
    public int retryCount = 0;
    public final TokenApi tokenApi;
    public final LocalDataSource localDataSource;

    public TokenAuthenticator(TokenApi tokenApi, LocalDataSource localDataSource) {
        this.tokenApi = tokenApi;
        this.localDataSource = localDataSource;
    }

    @Override 
    public final synchronized Request authenticate(Route route, Response response) throws IOException {
        Request request = response.request();
        Headers.Builder headersBuilder = request.headers().newBuilder();

        // A challenge with no earlier response is the request's first, so its count starts anew.
        if (response.priorResponse() == null) {
            retryCount = 0;
        }

        // After five refreshes for one request the counter returns to zero and null stops the
        // replay.
        if (retryCount >= 5) {
            retryCount = 0;
            return null; // Give up after five attempts
        }
        // Counting from the reset, challenges one to five each refresh and raise the count to 1
        // through 5; the sixth sees 5 and gives up, so one request chain gets at most five
        // refreshes.
        retryCount += 1;

        Authentication storedAuthentication = (Authentication) Pref.authorization.getValue(Pref.INSTANCE, Pref.properties[0]);
        String refreshToken = storedAuthentication != null ? storedAuthentication.refreshToken : null;
        // With no stored authentication or refresh token, the refresh still runs with an empty
        // refresh_token query rather than failing here.
        if (refreshToken == null) {
            refreshToken = "";
        }

        // execute() blocks the calling OkHttp thread, and an IOException from it leaves
        // authenticate through its throws clause.
        retrofit2.Response<Authentication> refreshResponse = tokenApi.refreshToken(refreshToken).execute(); // A synchronous call

        // Update current request with new Access Token if successful
        if (refreshResponse.isSuccessful()) {
            Authentication newAuthentication = refreshResponse.body();
            if (newAuthentication != null) {
                Pref.INSTANCE.setAuthorization(newAuthentication);

                // The header is built from the value read back from storage after saving, not from
                // the response body directly.
                Authentication auth = (Authentication) Pref.authorization.getValue(Pref.INSTANCE, Pref.properties[0]);
                if (auth != null) {
                    headersBuilder.removeAll("Authorization");
                    String value = "Bearer " + auth.accessToken;
                    headersBuilder.add("Authorization", value);

                    VehicleInfo vehicleInfo = Pref.INSTANCE.getVehicleInfo();
                    if (vehicleInfo != null) {
                        Map<String, Authentication> authMap = Pref.INSTANCE.getBranchAuthentication();
                        // Map keys are upper-cased with Locale.ROOT, so a make such as "Ford" is
                        // kept under "FORD" whatever the device locale.
                        String upperCase = vehicleInfo.make.toUpperCase(Locale.ROOT);
                        authMap.put(upperCase, auth);
                        Pref.INSTANCE.setBranchAuthentication(authMap);
                    }
                }
            }
        }
        else {
            if (refreshResponse.code() == 400) {
                VehicleInfo vehicleInfo = Pref.INSTANCE.getVehicleInfo();
                if (vehicleInfo != null) {
                    Map<String, Authentication> authMap = Pref.INSTANCE.getBranchAuthentication();
                    String make = vehicleInfo.make;
                    String upperCase = make.toUpperCase(Locale.ROOT);
                    authMap.remove(upperCase);
                    Pref.INSTANCE.setBranchAuthentication(authMap);

                    // The DAO gets the make as stored on the vehicle, not the upper-cased map key.
                    localDataSource.database.vehicleDao().deleteByMake(make);
                }
                Pref.INSTANCE.setVehicleInfo(null);
                Pref.INSTANCE.setAuthorization(null);

                retryCount = 0;
                AppEvents.flow.tryEmit(Unit.INSTANCE);
                return null;
            }
        }

        // Reached after a success or after a failure other than 400; in the failure case the
        // headers are untouched, so the request is replayed with its old Authorization header.
        Headers headers = headersBuilder.build();
        return request.newBuilder().headers(headers).build();
    }

}
