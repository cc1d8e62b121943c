package app.di;

import app.network.AuthHeaderInterceptor;
import app.network.TokenAuthenticator;
import app.network.VehicleApi;

/**
 * Network definitions. Only the client uses kind 1 and joins module.c; the rest use kind 2.
 */
public final class NetworkModuleDefinitions extends yb.i_2 implements xb.l_2 {
    public static final NetworkModuleDefinitions INSTANCE = new NetworkModuleDefinitions();

    public NetworkModuleDefinitions() {
        super(1);
    }

    @Override
    public final Object k(Object receiver) {
        md.a_2 module = (md.a_2) receiver;
        yb.h_2.f(module, "$this$module");
        HttpClientDef httpClientDef = HttpClientDef.INSTANCE;
        yb.d_2 httpClientClass = yb.t_2.a(kc.w_2.class);
        od.b_2 rootScope = pd.a_2.c;
        id.a_2 httpClientDefinition = new id.a_2<>(rootScope, httpClientClass, httpClientDef, 1);
        kd.c_2 instanceFactory = new kd.c_2<>(httpClientDefinition);
        module.a(instanceFactory);
        module.c.add(instanceFactory);
        AuthRepositoryDef authRepositoryDef = AuthRepositoryDef.INSTANCE;
        yb.d_2 authenticatorClass = yb.t_2.a(TokenAuthenticator.class);
        // TokenAuthenticator is built by AuthRepositoryDef. That Def must not resolve kc.w_2,
        // whose own definition resolves TokenAuthenticator.
        id.a_2 authenticatorDefinition = new id.a_2<>(rootScope, authenticatorClass, authRepositoryDef, 2);
        module.a(new kd.a_2<>(authenticatorDefinition));
        GsonBuilderDef gsonBuilderDef = GsonBuilderDef.INSTANCE;
        yb.d_2 gsonBuilderClass = yb.t_2.a(ab.j_2.class);
        id.a_2 gsonBuilderDefinition = new id.a_2<>(rootScope, gsonBuilderClass,
                gsonBuilderDef, 2);
        module.a(new kd.a_2<>(gsonBuilderDefinition));
        LocalAuthDef localAuthDef = LocalAuthDef.INSTANCE;
        // HttpClientDef resolves both AuthHeaderInterceptor and TokenAuthenticator, so removing
        // either registration breaks creation of the client.
        yb.d_2 authHeaderInterceptorClass = yb.t_2.a(AuthHeaderInterceptor.class);
        id.a_2 authHeaderInterceptorDefinition = new id.a_2<>(rootScope, authHeaderInterceptorClass, localAuthDef, 2);
        module.a(new kd.a_2<>(authHeaderInterceptorDefinition));
        ApiServiceDef apiServiceDef = ApiServiceDef.INSTANCE;
        yb.d_2 vehicleApiClass = yb.t_2.a(VehicleApi.class);
        id.a_2 vehicleApiDefinition = new id.a_2<>(rootScope, vehicleApiClass,
                apiServiceDef, 2);
        module.a(new kd.a_2<>(vehicleApiDefinition));
        return nb.m_2.a;
    }
}
