package app.di;

import app.network.AuthHeaderInterceptor;

/**
 * Registered under AuthHeaderInterceptor with no dependencies; HttpClientDef adds the resolved
 * instance to its client.
 */
public final class LocalAuthDef extends yb.i_2 implements xb.p_2 {
    public static final LocalAuthDef INSTANCE = new LocalAuthDef();

    public LocalAuthDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 factory = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(factory, "$this$factory");
        yb.h_2.f(it, "it");
        md.a_2 module = NetworkModule.networkModule;
        return new AuthHeaderInterceptor();
    }
}
