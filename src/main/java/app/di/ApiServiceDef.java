/*
 * Builds the Retrofit VehicleApi that NetworkModuleDefinitions registers as a factory. It resolves
 * the OkHttpClient and a fresh GsonBuilder from the Koin scope. It then points Retrofit at a base
 * URL read from a system property and returns the generated interface proxy.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import java.util.Objects;

import app.network.VehicleApi;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each call of create builds a new VehicleApi for RemoteDataSource, but all of them share the single
 * client from HttpClientDef.
 */
public final class ApiServiceDef extends Lambda implements Function2 {
    public static final ApiServiceDef INSTANCE = new ApiServiceDef();

    public ApiServiceDef() {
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
        // The client is a singleton, so this lookup either returns the existing client or builds
        // it now, together with its authenticator and header interceptor.
        OkHttpClient okHttpClient = (OkHttpClient) factory.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        GsonBuilder gsonBuilder = (GsonBuilder) factory.get(Reflection.getOrCreateKotlinClass(GsonBuilder.class), null, null);
        Retrofit.Builder builder = new Retrofit.Builder();
        // The backend.url system property overrides the default. Retrofit rejects a base URL whose
        // path does not end in a slash, so any override must keep the trailing slash.
        builder.baseUrl(System.getProperty("backend.url", "https://api.example/"));
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.client(okHttpClient);
        // GsonBuilderDef is a factory, so each VehicleApi gets its own Gson with default settings.
        Gson gson = gsonBuilder.create();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        // Retrofit's build throws if no base URL was set, so baseUrl must be called before this
        // line.
        return builder.build().create(VehicleApi.class);
    }
}
