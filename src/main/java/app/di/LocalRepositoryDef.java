package app.di;

import com.jalvazo.studio.key.connect.data.database.LocalDataBase;

import local.AuthRepository;

/**
 * Registered under AuthRepository. Its LocalDataBase comes from RepositoryModule, and
 * AuthRepositoryDef resolves this instance for TokenAuthenticator.
 */
public final class LocalRepositoryDef extends yb.i_2 implements xb.p_2 {
    public static final LocalRepositoryDef INSTANCE = new LocalRepositoryDef();

    public LocalRepositoryDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 single = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(single, "$this$single");
        yb.h_2.f(it, "it");
        return new AuthRepository((LocalDataBase) single.a(null, yb.t_2.a(LocalDataBase.class), null),
                (gc.w_2) single.a(null, yb.t_2.a(gc.w_2.class), null));
    }
}
