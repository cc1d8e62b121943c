/*
 * Rewrites each outgoing request's headers so it carries a Bearer token built from the stored
 * authentication, unless the request opts out. Storage is read on every call, so a token saved
 * later by a refresh is used by the next request.
 */
package app.network;

import com.jalvazo.studio.key.connect.utils.Pref;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import app.vehicle.model.Authentication;

public final class AuthHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Determine if should add Authorization Header
        boolean isAuthorize = true;
        String isAuthorizeHeader = request.header("isAuthorize");
        // Only the exact string "false" opts out; a missing header or any other value keeps
        // authorization on.
        if ("false".equals(isAuthorizeHeader)) {
            isAuthorize = false;
        }

        Headers.Builder headersBuilder = request.headers().newBuilder();

        Authentication authentication = (Authentication) Pref.authorization.getValue(Pref.INSTANCE, Pref.properties[0]);
        if (authentication != null) {
            // Removing first leaves one Authorization header instead of adding a second beside any
            // the caller set.
            headersBuilder.removeAll("Authorization");
            String string = "Bearer " + authentication.accessToken;
            headersBuilder.add("Authorization", string);
        }

        // The opt-out runs after the token step, so it also strips an Authorization header the
        // caller supplied.
        if (!isAuthorize) {
            headersBuilder.removeAll("Authorization");
        }

        Headers headers = headersBuilder.build();
        return chain.proceed(request.newBuilder().headers(headers).build());
    }
}
