package app.di;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.network.AuthHeaderInterceptor;
import app.network.TokenAuthenticator;

/**
 * The shared client is registered as a single and reused by ApiServiceDef, so every VehicleApi
 * call carries this cache, authenticator and auth header.
 */
public final class HttpClientDef extends yb.i_2 implements xb.p_2 {
    public static final HttpClientDef INSTANCE = new HttpClientDef();

    public HttpClientDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 single = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(single, "$this$single");
        yb.h_2.f(it, "it");
        Context context = o9.b_2.a(single);
        AuthHeaderInterceptor authHeaderInterceptor = (AuthHeaderInterceptor) single.a(null, yb.t_2.a(AuthHeaderInterceptor.class), null);
        TokenAuthenticator authenticator = (TokenAuthenticator) single.a(null, yb.t_2.a(TokenAuthenticator.class), null);
        md.a_2 module = NetworkModule.networkModule;
        File cacheDir = context.getCacheDir();
        yb.h_2.e(cacheDir, "context.cacheDir");
        // Responses are cached under the app's cache directory.
        kc.c_2 httpCache = new kc.c_2(cacheDir);
        kc.w_2.a_2 builder = new kc.w_2.a_2();
        builder.k = httpCache;
        yb.h_2.f(authenticator, "authenticator");
        builder.g = authenticator;
        xc.b_2 httpLoggingInterceptor = new xc.b_2(0);
        httpLoggingInterceptor.b = 1;
        builder.c.add(httpLoggingInterceptor);
        yb.h_2.f(authHeaderInterceptor, "interceptor");
        // The auth header interceptor goes into a different list from the logging one.
        builder.d.add(authHeaderInterceptor);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        yb.h_2.f(unit, "unit");
        // Each of the three timeouts is 30000 ms, which is 30 seconds.
        builder.s = lc.b_2.b(30000L, unit);
        builder.u = lc.b_2.b(30000L, unit);
        builder.t = lc.b_2.b(30000L, unit);
        return new kc.w_2(builder);
    }
}
