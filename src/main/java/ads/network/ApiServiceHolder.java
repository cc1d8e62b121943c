/*
 * Lazily creates one process-wide ApiServiceHolder whose ApiService is a Retrofit proxy over a
 * shared client. Factory.getInstance builds that Retrofit at most once under ApiClient.LOCK and
 * keeps it in ApiClient.retrofit for reuse. It then creates the service from it and publishes the
 * holder. Callers read the service through getApiService once getInstance has returned.
 */
package ads.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceHolder {
    /**
     * Null until getInstance first finishes.
     */
    public static ApiServiceHolder instance;
    public ApiService service;

    /** The service under the name the ads network calls read. */
    public ApiService getApiService() {
        return service;
    }

    public static final class Factory {
        // Creates the holder on first use; the shared Retrofit client is built once under its lock
        public static ApiServiceHolder getInstance() {
            if (ApiServiceHolder.instance == null) {
                ApiServiceHolder holder = new ApiServiceHolder();
                Retrofit retrofit;
                synchronized (ApiClient.LOCK) {
                    if (ApiClient.retrofit == null) {
                        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                        // BODY level logs the headers and full bodies of every request and
                        // response.
                        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        clientBuilder.addInterceptor(logging);
                        // Added after logging, so logged requests do not show the Accept header
                        // this sets.
                        clientBuilder.addInterceptor(new AcceptJsonInterceptor());
                        TimeUnit unit = TimeUnit.MINUTES;
                        Intrinsics.checkNotNullParameter(unit, "unit");
                        // Both limits are ten minutes, so a stalled call can wait that long before
                        // failing.
                        clientBuilder.readTimeout(10L, unit);
                        clientBuilder.connectTimeout(10L, unit);
                        OkHttpClient client = clientBuilder.build();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // Lenient parsing accepts JSON that strict Gson rejects, such as unquoted
                        // names.
                        gsonBuilder.setLenient();
                        Gson gson = gsonBuilder.create();
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        // The backend.url system property overrides the default host; the suffix
                        // keeps the base ending in a slash, which Retrofit requires, and a
                        // property value needs its own trailing slash for the segments to join.
                        retrofitBuilder.baseUrl(System.getProperty("backend.url", "https://api.example/") + "api/v1/adsGroup/");
                        retrofitBuilder.client(client);
                        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                        ApiClient.retrofit = retrofitBuilder.build();
                    }
                    // Read inside the lock so a client built by another thread is seen here.
                    retrofit = ApiClient.retrofit;
                    Intrinsics.checkNotNull(retrofit);
                }
                // Retrofit returns a proxy implementing ApiService, and every call through it uses
                // the shared client and converter.
                Object created = retrofit.create(ApiService.class);
                Intrinsics.checkNotNullExpressionValue(created, "ApiClient.getClient(\"htt\u2026e(ApiService::class.java)");
                holder.service = (ApiService) created;
                // Published only once its service is set.
                ApiServiceHolder.instance = holder;
            }
            ApiServiceHolder current = ApiServiceHolder.instance;
            Intrinsics.checkNotNull(current);
            return current;
        }
    }
}
