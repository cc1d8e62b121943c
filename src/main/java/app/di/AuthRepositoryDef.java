package app.di;

import java.util.concurrent.TimeUnit;

import local.AuthRepository;
import network.AuthApi;
import app.network.TokenAuthenticator;
import vd.e0_2;

/**
 * Despite its name, this is registered under TokenAuthenticator with kind 2 and builds a
 * TokenAuthenticator on each call.
 */
public final class AuthRepositoryDef extends yb.i_2 implements xb.p_2 {
    public static final AuthRepositoryDef INSTANCE = new AuthRepositoryDef();

    public AuthRepositoryDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 factory = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(factory, "$this$factory");
        yb.h_2.f(it, "it");
        AuthRepository authRepository = (AuthRepository) factory.a(null, yb.t_2.a(AuthRepository.class), null);
        md.a_2 module = NetworkModule.networkModule;
        e0_2.b_2 builder = new e0_2.b_2();
        builder.baseUrl(System.getProperty("backend.url", "https://api.example/"));
        // It builds its own client rather than resolving the shared one, because HttpClientDef
        // resolves TokenAuthenticator and resolving that client here would recurse. This client
        // has no cache, authenticator or auth header.
        kc.w_2.a_2 builder2 = new kc.w_2.a_2();
        xc.b_2 httpLoggingInterceptor = new xc.b_2(0);
        httpLoggingInterceptor.b = 1;
        builder2.c.add(httpLoggingInterceptor);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        yb.h_2.f(unit, "unit");
        builder2.s = lc.b_2.b(30000L, unit);
        builder2.u = lc.b_2.b(30000L, unit);
        builder2.t = lc.b_2.b(30000L, unit);
        builder.b = new kc.w_2(builder2);
        ab.i_2 gson = new ab.j_2().a();
        wd.a_2 converterFactory = new wd.a_2(gson);
        builder.d.add(converterFactory);
        Object create = builder.b().b(AuthApi.class);
        yb.h_2.e(create, "Builder()\n            .b\u2026eate(AuthApi::class.java)");
        AuthApi authApi = (AuthApi) create;
        return new TokenAuthenticator(authApi, authRepository);
    }
}
