package app.di;

public final class SchedulerDef extends yb.i_2 implements xb.p_2 {
    public static final SchedulerDef INSTANCE = new SchedulerDef();

    public SchedulerDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 single = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(single, "$this$single");
        yb.h_2.f(it, "it");
        // Always returns the same static value, so AuthRepository and RemoteDataSource share it.
        return gc.k0_2.b;
    }
}
