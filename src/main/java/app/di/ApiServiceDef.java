package app.di;

import java.util.Objects;

import app.network.VehicleApi;
import vd.e0_2;

/**
 * Each call of q builds a new VehicleApi for RemoteDataSource, but all of them share the single
 * client from HttpClientDef.
 */
public final class ApiServiceDef extends yb.i_2 implements xb.p_2 {
    public static final ApiServiceDef INSTANCE = new ApiServiceDef();

    public ApiServiceDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 factory = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(factory, "$this$factory");
        yb.h_2.f(it, "it");
        kc.w_2 okHttpClient = (kc.w_2) factory.a(null, yb.t_2.a(kc.w_2.class), null);
        ab.j_2 gsonBuilder = (ab.j_2) factory.a(null, yb.t_2.a(ab.j_2.class), null);
        e0_2.b_2 builder = new e0_2.b_2();
        builder.baseUrl(System.getProperty("backend.url", "https://api.example/"));
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.b = okHttpClient;
        ab.i_2 gson = gsonBuilder.a();
        wd.a_2 converterFactory = new wd.a_2(gson);
        builder.d.add(converterFactory);
        return (VehicleApi) builder.b().b(VehicleApi.class);
    }
}
