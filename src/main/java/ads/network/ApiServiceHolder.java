package ads.network;

import ab.i_2;
import ab.j_2;

import androidx.lifecycle.o;

import java.util.concurrent.TimeUnit;

import kc.w_2;

import vd.e0_2;

import yb.h_2;

public final class ApiServiceHolder {
    public static ApiServiceHolder instance;
    public ApiService service;

    public static final class Factory {
        // Creates the holder on first use; the shared Retrofit client is built once under its lock
        public static ApiServiceHolder getInstance() {
            if (ApiServiceHolder.instance == null) {
                ApiServiceHolder holder = ApiServiceHolder.instance = new ApiServiceHolder();
                e0_2 retrofit;
                synchronized (o.F) {
                    if (o.G == null) {
                        xc.b_2 logging = new xc.b_2(0);
                        logging.b = 4;
                        w_2.a_2 clientBuilder = new w_2.a_2();
                        // The logging interceptor is added before the Accept one, so the two run
                        // in that order.
                        clientBuilder.c.add(logging);
                        AcceptJsonInterceptor acceptJson = new AcceptJsonInterceptor();
                        clientBuilder.c.add(acceptJson);
                        // Both durations below come from 10 with unit MINUTES, so each is ten
                        // minutes.
                        TimeUnit unit = TimeUnit.MINUTES;
                        h_2.f(unit, "unit");
                        clientBuilder.t = lc.b_2.b(10L, unit);
                        clientBuilder.s = lc.b_2.b(10L, unit);
                        w_2 client = new w_2(clientBuilder);
                        j_2 gsonBuilder = new j_2();
                        gsonBuilder.j = true;
                        i_2 gson = gsonBuilder.a();
                        e0_2.b_2 retrofitBuilder = new e0_2.b_2();
                        // Retrofit requires a base URL ending in a slash, and relative paths
                        // resolve against it.
                        retrofitBuilder.a("https://api.example/api/v1/adsGroup/");
                        retrofitBuilder.b = client;
                        wd.a_2 converterFactory = new wd.a_2(gson);
                        retrofitBuilder.d.add(converterFactory);
                        // This is assigned only while the stored client is null, so later holders
                        // reuse the first client.
                        o.G = retrofitBuilder.b();
                    }
                    retrofit = o.G;
                    h_2.c(retrofit);
                }
                // Each new holder makes its own ApiService from the shared client.
                Object created = retrofit.b(ApiService.class);
                h_2.e(created, "ApiClient.getClient(\"htt\u2026e(ApiService::class.java)");
                holder.service = (ApiService) created;
            }
            // After the first call the creation branch is skipped and the stored holder is
            // returned as is.
            ApiServiceHolder current = ApiServiceHolder.instance;
            h_2.c(current);
            return current;
        }
    }
}
