package app.di;

import device.DeviceViewModel;

/**
 * Has no dependencies: q ignores its scope and parameters and builds DeviceViewModel directly.
 */
public final class DeviceViewModelDef extends yb.i_2 implements xb.p_2 {
    public static final DeviceViewModelDef INSTANCE = new DeviceViewModelDef();

    public DeviceViewModelDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 viewModel = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(viewModel, "$this$viewModel");
        yb.h_2.f(it, "it");
        return new DeviceViewModel();
    }
}
