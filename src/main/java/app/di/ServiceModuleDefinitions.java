package app.di;

import auth.AuthViewModel;
import app.ui.branch.SelectBranchViewModel;
import app.ui.listeners.CheckVehicleViewModel;
import compatible.vehicle.CompatibleVehicleViewModel;
import device.DeviceViewModel;
import app.garage.GarageViewModel;
import app.key.ui.KeyViewModel;
import main.ui.MapViewModel;
import settings.SettingViewModel;
import settings.SettingsViewModel;
import splash.SplashViewModel;
import app.status.StatusViewModel;
import tutorials.TutorialsViewModel;
import app.vehicle.ui.SelectVehicleViewModel;

/**
 * Registers every view model, each keyed by the class passed beside its Def. That key must be the
 * type the Def's q returns, because lookups cast the result to the class they asked for.
 */
public final class ServiceModuleDefinitions extends yb.i_2 implements xb.l_2 {
    public static final ServiceModuleDefinitions INSTANCE = new ServiceModuleDefinitions();

    public ServiceModuleDefinitions() {
        super(1);
    }

    @Override
    public final Object k(Object receiver) {
        md.a_2 module = (md.a_2) receiver;
        yb.h_2.f(module, "$this$module");
        SplashViewModelDef splashViewModelDef = SplashViewModelDef.INSTANCE;
        yb.d_2 splashViewModelClass = yb.t_2.a(SplashViewModel.class);
        // Every definition in these modules shares this same root scope value.
        od.b_2 rootScope = pd.a_2.c;
        id.a_2 splashViewModelDefinition = new id.a_2<>(rootScope, splashViewModelClass, splashViewModelDef, 2);
        module.a(new kd.a_2<>(splashViewModelDefinition));
        AuthViewModelDef authViewModelDef = AuthViewModelDef.INSTANCE;
        yb.d_2 authViewModelClass = yb.t_2.a(AuthViewModel.class);
        id.a_2 authViewModelDefinition = new id.a_2<>(rootScope, authViewModelClass, authViewModelDef, 2);
        module.a(new kd.a_2<>(authViewModelDefinition));
        KeyViewModelDef keyViewModelDef = KeyViewModelDef.INSTANCE;
        yb.d_2 keyViewModelClass = yb.t_2.a(KeyViewModel.class);
        id.a_2 keyViewModelDefinition = new id.a_2<>(rootScope, keyViewModelClass, keyViewModelDef, 2);
        module.a(new kd.a_2<>(keyViewModelDefinition));
        StatusViewModelDef statusViewModelDef = StatusViewModelDef.INSTANCE;
        yb.d_2 statusViewModelClass = yb.t_2.a(StatusViewModel.class);
        id.a_2 statusViewModelDefinition = new id.a_2<>(rootScope, statusViewModelClass, statusViewModelDef, 2);
        module.a(new kd.a_2<>(statusViewModelDefinition));
        MapViewModelDef mapViewModelDef = MapViewModelDef.INSTANCE;
        yb.d_2 mapViewModelClass = yb.t_2.a(MapViewModel.class);
        id.a_2 mapViewModelDefinition = new id.a_2<>(rootScope, mapViewModelClass, mapViewModelDef, 2);
        module.a(new kd.a_2<>(mapViewModelDefinition));
        SettingViewModelDef settingViewModelDef = SettingViewModelDef.INSTANCE;
        yb.d_2 settingViewModelClass = yb.t_2.a(SettingViewModel.class);
        id.a_2 settingViewModelDefinition = new id.a_2<>(rootScope, settingViewModelClass, settingViewModelDef, 2);
        module.a(new kd.a_2<>(settingViewModelDefinition));
        // Def names do not follow the view models: Journey builds SelectBranchViewModel, Trip
        // builds SelectVehicleViewModel and Report builds GarageViewModel.
        JourneyViewModelDef journeyViewModelDef = JourneyViewModelDef.INSTANCE;
        yb.d_2 journeyViewModelClass = yb.t_2.a(SelectBranchViewModel.class);
        id.a_2 journeyViewModelDefinition = new id.a_2<>(rootScope, journeyViewModelClass, journeyViewModelDef, 2);
        module.a(new kd.a_2<>(journeyViewModelDefinition));
        TripViewModelDef tripViewModelDef = TripViewModelDef.INSTANCE;
        yb.d_2 tripViewModelClass = yb.t_2.a(SelectVehicleViewModel.class);
        id.a_2 tripViewModelDefinition = new id.a_2<>(rootScope, tripViewModelClass, tripViewModelDef, 2);
        module.a(new kd.a_2<>(tripViewModelDefinition));
        ReportViewModelDef reportViewModelDef = ReportViewModelDef.INSTANCE;
        yb.d_2 reportViewModelClass = yb.t_2.a(GarageViewModel.class);
        id.a_2 reportViewModelDefinition = new id.a_2<>(rootScope, reportViewModelClass, reportViewModelDef, 2);
        module.a(new kd.a_2<>(reportViewModelDefinition));
        // At least six of these Defs resolve BranchRepository, so CoreModule must be loaded
        // alongside this module.
        DeviceViewModelDef deviceViewModelDef = DeviceViewModelDef.INSTANCE;
        yb.d_2 deviceViewModelClass = yb.t_2.a(DeviceViewModel.class);
        id.a_2 deviceViewModelDefinition = new id.a_2<>(rootScope, deviceViewModelClass, deviceViewModelDef, 2);
        module.a(new kd.a_2<>(deviceViewModelDefinition));
        // Likewise, History builds CompatibleVehicleViewModel, Vehicle builds
        // CheckVehicleViewModel and Service builds TutorialsViewModel. Setting and Settings are
        // two distinct view models.
        HistoryViewModelDef historyViewModelDef = HistoryViewModelDef.INSTANCE;
        yb.d_2 historyViewModelClass = yb.t_2.a(CompatibleVehicleViewModel.class);
        id.a_2 historyViewModelDefinition = new id.a_2<>(rootScope, historyViewModelClass, historyViewModelDef, 2);
        module.a(new kd.a_2<>(historyViewModelDefinition));
        VehicleViewModelDef vehicleViewModelDef = VehicleViewModelDef.INSTANCE;
        yb.d_2 vehicleViewModelClass = yb.t_2.a(CheckVehicleViewModel.class);
        id.a_2 vehicleViewModelDefinition = new id.a_2<>(rootScope, vehicleViewModelClass, vehicleViewModelDef, 2);
        module.a(new kd.a_2<>(vehicleViewModelDefinition));
        ServiceViewModelDef serviceViewModelDef = ServiceViewModelDef.INSTANCE;
        yb.d_2 serviceViewModelClass = yb.t_2.a(TutorialsViewModel.class);
        id.a_2 serviceViewModelDefinition = new id.a_2<>(rootScope, serviceViewModelClass,
                serviceViewModelDef, 2);
        module.a(new kd.a_2<>(serviceViewModelDefinition));
        SettingsViewModelDef settingsViewModelDef = SettingsViewModelDef.INSTANCE;
        yb.d_2 settingsViewModelClass = yb.t_2.a(SettingsViewModel.class);
        id.a_2 settingsViewModelDefinition = new id.a_2<>(rootScope, settingsViewModelClass, settingsViewModelDef, 2);
        module.a(new kd.a_2<>(settingsViewModelDefinition));
        return nb.m_2.a;
    }
}
