package app.di;

/**
 * Returns a fresh builder on each call; ApiServiceDef builds its converter's instance from it.
 */
public final class GsonBuilderDef extends yb.i_2 implements xb.p_2 {
    public static final GsonBuilderDef INSTANCE = new GsonBuilderDef();

    public GsonBuilderDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 factory = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(factory, "$this$factory");
        yb.h_2.f(it, "it");
        md.a_2 module = NetworkModule.networkModule;
        return new ab.j_2();
    }
}
