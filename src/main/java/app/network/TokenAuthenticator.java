package app.network;

import com.jalvazo.studio.key.connect.utils.Pref;

import collections.EmptyMap;

import core.Unit;

import events.SessionEvents;

import http.Authenticator;
import http.Headers;
import http.HttpUrl;
import http.Request;
import http.RequestBody;
import http.Response;
import http.Route;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.vehicle.model.Authentication;
import app.vehicle.model.VehicleInfo;

import repository.Repository;

import rest.CallResponse;

/**
 * Answers an authentication challenge by refreshing the stored token and replaying the request
 * with the new header; returning null ends the retry.
 */
public final class TokenAuthenticator implements Authenticator {

    /**
     * Shared by every request through this instance, not kept per request; it is reset only when
     * giving up or on a 400 refresh.
     */
    public int retryCount = 0;
    public final TokenApi tokenApi;
    public final Repository repository;

    public TokenAuthenticator(TokenApi tokenManager, Repository repository) {
        this.tokenApi = tokenManager;
        this.repository = repository;
    }

    @Override 
    public final Request authenticate(Route route, Response response) throws IOException {
        Request request = response.request;
        String method = request.method;
        RequestBody body = request.body;
        Map requestTags = request.tags;
        Map tagsCopy;
        if (requestTags.isEmpty()) {
            tagsCopy = new LinkedHashMap<>();
        } else {
            tagsCopy = new LinkedHashMap<>(requestTags);
        }
        Headers.Builder headersBuilder = request.headers.newBuilder();

        // After five refreshes without a reset the counter returns to zero and null stops the
        // replay.
        if (retryCount >= 5) {
            retryCount = 0;
            return null; // Give up after five attempts
        }
        retryCount += 1;

        Authentication storedAuthentication = (Authentication) Pref.authorizationDelegate.getValue(Pref.INSTANCE, Pref.properties[0]);
        String refreshToken = storedAuthentication != null ? storedAuthentication.refreshToken : null;
        // With no stored authentication the refresh is still attempted.
        if (refreshToken == null) {
            refreshToken = "";
        }

        // Blocks the thread running the authenticator until the refresh returns.
        CallResponse refreshResponse = tokenApi.refreshToken(refreshToken).execute(); // A synchronous call

        // Update current request with new Access Token if successful
        if (refreshResponse.raw.isSuccessful()) {
            Authentication newAuthentication = (Authentication) refreshResponse.body;
            if (newAuthentication != null) {
                Pref.INSTANCE.setAuthorization(newAuthentication);

                // Reads back what Pref stored instead of using newAuthentication, so the header
                // carries the persisted token.
                Authentication auth = (Authentication) Pref.authorizationDelegate.getValue(Pref.INSTANCE, Pref.properties[0]);
                if (auth != null) {
                    headersBuilder.removeAll("Authorization");
                    String value = "Bearer " + auth.accessToken;
                    headersBuilder.add("Authorization", value);

                    VehicleInfo vehicleInfo = Pref.INSTANCE.getVehicleInfo2();
                    if (vehicleInfo != null) {
                        Map<String, Authentication> authMap = Pref.INSTANCE.getBranchAuthentication2();
                        // Per-make tokens are keyed by the make upper-cased with Locale.ROOT, so
                        // "abc" and "ABC" share one entry.
                        String upperCase = vehicleInfo.make.toUpperCase(Locale.ROOT);
                        authMap.put(upperCase, auth);
                        Pref.INSTANCE.setBranchAuthentication(authMap);
                    }
                }
            }
        }
        else {
            // A 400 from the refresh ends the session: the make's token and cached vehicles are
            // dropped, stored auth is cleared and logout fires. Other failures fall through and
            // replay the request with its old headers.
            if (refreshResponse.raw.code == 400) {
                VehicleInfo vehicleInfo = Pref.INSTANCE.getVehicleInfo2();
                if (vehicleInfo != null) {
                    Map<String, Authentication> authMap = Pref.INSTANCE.getBranchAuthentication2();
                    String make = vehicleInfo.make;
                    String upperCase = make.toUpperCase(Locale.ROOT);
                    authMap.remove(upperCase);
                    Pref.INSTANCE.setBranchAuthentication(authMap);

                    repository.database.vehicleDao().deleteByMake(make);
                }
                Pref.INSTANCE.setVehicleInfo(null);
                Pref.INSTANCE.setAuthorization(null);

                retryCount = 0;
                SessionEvents.logout.setValue(Unit.INSTANCE);
                return null;
            }
        }

        HttpUrl url = request.url;
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        // Rebuilds the request with the same URL, method, body and tags; only the headers can
        // differ.
        Map tags = tagsCopy.isEmpty() ? EmptyMap.INSTANCE : Collections.unmodifiableMap(new LinkedHashMap(tagsCopy));
        return new Request(url, method, headers, body, tags);
    }

}
