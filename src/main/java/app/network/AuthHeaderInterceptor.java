package app.network;

import chain.InterceptorChain;

import collections.EmptyMap;

import com.jalvazo.studio.key.connect.utils.Pref;

import http.Headers;
import http.HttpUrl;
import http.Interceptor;
import http.Request;
import http.RequestBody;
import http.Response;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.vehicle.model.Authentication;

/**
 * Adds the stored bearer token to each outgoing request unless the request carries the header
 * isAuthorize: false.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(InterceptorChain chain) {
        Request request = chain.request;
        // Determine if should add Authorization Header
        boolean isAuthorize = true;
        String isAuthorizeHeader = request.headers.get("isAuthorize");
        if ("false".equals(isAuthorizeHeader)) {
            isAuthorize = false;
        }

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

        // With no stored authentication, any Authorization header already on the request is left
        // as it was.
        Authentication authentication = (Authentication) Pref.authorizationDelegate.getValue(Pref.INSTANCE, Pref.properties[0]);
        if (authentication != null) {
            headersBuilder.removeAll("Authorization");
            String string = "Bearer " + authentication.accessToken;
            headersBuilder.add("Authorization", string);
        }

        // Runs after the token is added so the opt-out always wins. The isAuthorize header itself
        // stays on the request.
        if (!isAuthorize) {
            headersBuilder.removeAll("Authorization");
        }

        HttpUrl url = request.url;
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        Map tags = tagsCopy.isEmpty() ? EmptyMap.INSTANCE : Collections.unmodifiableMap(new LinkedHashMap(tagsCopy));
        return chain.proceed(new Request(url, method, headers, body, tags));
    }
}
