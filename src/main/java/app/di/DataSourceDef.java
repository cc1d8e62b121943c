package app.di;

import storage.LocalStorage;

/**
 * Registered under LocalStorage; built from the same Context source that DatabaseDef and
 * HttpClientDef use.
 */
public final class DataSourceDef extends yb.i_2 implements xb.p_2 {
    public static final DataSourceDef INSTANCE = new DataSourceDef();

    public DataSourceDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 single = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(single, "$this$single");
        yb.h_2.f(it, "it");
        return new LocalStorage(o9.b_2.a(single));
    }
}
