/*
 * Builds the single OkHttpClient that every VehicleApi shares. It pulls the Android context, the
 * auth header interceptor and the token authenticator from the Koin scope. It then configures a
 * disk cache, the authenticator, logging, the header interceptor and 30-second timeouts before
 * building the client.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.network.AuthHeaderInterceptor;
import app.network.TokenAuthenticator;

public final class HttpClientDef extends Lambda implements Function2 {
    public static final HttpClientDef INSTANCE = new HttpClientDef();

    public HttpClientDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return create(scope, parametersHolder);
    }

    public final Object create(Object scope, Object parametersHolder) {
        Scope single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = ModuleExtKt.androidContext(single);
        // Both lookups hit factory definitions, so this client holds its own interceptor and
        // authenticator instances for the whole life of the singleton.
        AuthHeaderInterceptor authHeaderInterceptor = (AuthHeaderInterceptor) single.get(Reflection.getOrCreateKotlinClass(AuthHeaderInterceptor.class), null, null);
        TokenAuthenticator authenticator = (TokenAuthenticator) single.get(Reflection.getOrCreateKotlinClass(TokenAuthenticator.class), null, null);
        File cacheDir = context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
        // 10 * 1024 * 1024 gives a 10,485,760-byte (10 MiB) response cache inside the app's cache
        // directory.
        Cache httpCache = new Cache(cacheDir, 10 * 1024 * 1024);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(httpCache);
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        // OkHttp calls the authenticator when a response is 401, letting it supply a retried
        // request.
        builder.authenticator(authenticator);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // At Level.NONE the interceptor logs nothing; raising this level turns on request logging.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(httpLoggingInterceptor);
        Intrinsics.checkNotNullParameter(authHeaderInterceptor, "interceptor");
        // As a network interceptor it runs for each network attempt, including redirects.
        // Responses served from the cache never pass through it.
        builder.addNetworkInterceptor(authHeaderInterceptor);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // 30000 milliseconds is 30 seconds, applied alike to connect, read and write.
        builder.connectTimeout(30000L, unit);
        builder.readTimeout(30000L, unit);
        builder.writeTimeout(30000L, unit);
        return new OkHttpClient(builder);
    }
}
