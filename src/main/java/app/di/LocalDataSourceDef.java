package app.di;

import app.network.VehicleApi;
import remoteflow.RemoteDataSource;

/**
 * Registered under RemoteDataSource. It needs VehicleApi from NetworkModule and gc.w_2 from
 * SchedulerDef, so both modules must be loaded.
 */
public final class LocalDataSourceDef extends yb.i_2 implements xb.p_2 {
    public static final LocalDataSourceDef INSTANCE = new LocalDataSourceDef();

    public LocalDataSourceDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 single = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(single, "$this$single");
        yb.h_2.f(it, "it");
        return new RemoteDataSource((VehicleApi) single.a(null, yb.t_2.a(VehicleApi.class), null),
                (gc.w_2) single.a(null, yb.t_2.a(gc.w_2.class), null));
    }
}
