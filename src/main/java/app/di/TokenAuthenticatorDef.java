/*
 * Builds a TokenAuthenticator from the resolved LocalDataSource and a TokenApi. The TokenApi comes
 * from a Retrofit that create assembles itself: a base URL from the backend.url system property
 * with a fallback, an OkHttp client with a logging interceptor and 30-second timeouts, and a
 * default Gson converter.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import java.util.concurrent.TimeUnit;

import local.LocalDataSource;
import app.network.TokenApi;
import app.network.TokenAuthenticator;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Registered under TokenAuthenticator as a factory; it builds a
 * TokenAuthenticator on each call.
 */
public final class TokenAuthenticatorDef extends Lambda implements Function2 {
    public static final TokenAuthenticatorDef INSTANCE = new TokenAuthenticatorDef();

    public TokenAuthenticatorDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return create(scope, parametersHolder);
    }

    public final Object create(Object scope, Object parametersHolder) {
        Scope factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // LocalDataSource is resolved before any building, so a missing binding throws before a
        // client is created.
        LocalDataSource localDataSource = (LocalDataSource) factory.get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null);
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL that does not end in "/", so any backend.url override must
        // keep the trailing slash.
        builder.baseUrl(System.getProperty("backend.url", "https://api.example/"));
        // It builds its own client rather than resolving the shared one, because HttpClientDef
        // resolves TokenAuthenticator and resolving that client here would recurse. This client
        // has no cache, authenticator or auth header.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // NONE means this interceptor logs nothing. Raising the level would write token requests
        // and responses to the log.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder.addInterceptor(httpLoggingInterceptor);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // 30000 ms is 30 seconds for each of connect, read and write, so a stalled token call can
        // hold its caller that long per phase.
        clientBuilder.connectTimeout(30000L, unit);
        clientBuilder.readTimeout(30000L, unit);
        clientBuilder.writeTimeout(30000L, unit);
        builder.client(new OkHttpClient(clientBuilder));
        Gson gson = new GsonBuilder().create();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        Object create = builder.build().create(TokenApi.class);
        // Throws if Retrofit returned null; the message string is only a label for that failure.
        Intrinsics.checkNotNullExpressionValue(create, "Builder()\n            .b\u2026eate(AuthApi::class.java)");
        TokenApi authApi = (TokenApi) create;
        // A new Retrofit, client and TokenApi are built on each create, and only the
        // LocalDataSource comes from the scope.
        return new TokenAuthenticator(authApi, localDataSource);
    }
}
