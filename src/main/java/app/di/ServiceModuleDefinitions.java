package app.di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import auth.AuthViewModel;
import device.DeviceViewModel;
import main.ui.MapViewModel;
import settings.SettingViewModel;
import settings.SettingsViewModel;
import splash.SplashViewModel;
import app.status.StatusViewModel;
import app.ui.listeners.CheckVehicleViewModel;
import compatible.vehicle.CompatibleVehicleViewModel;
import app.garage.GarageViewModel;
import tutorials.TutorialsViewModel;
import app.vehicle.ui.SelectVehicleViewModel;
import app.ui.branch.SelectBranchViewModel;
import app.key.ui.KeyViewModel;

/**
 * Registers every view model, each keyed by the class passed beside its Def. That key must be the
 * type the Def's q returns, because lookups cast the result to the class they asked for.
 */
public final class ServiceModuleDefinitions extends Lambda implements Function1 {
    public static final ServiceModuleDefinitions INSTANCE = new ServiceModuleDefinitions();

    public ServiceModuleDefinitions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        return k(receiver);
    }

    public final Object k(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SplashViewModelDef splashViewModelDef = SplashViewModelDef.INSTANCE;
        KClass splashViewModelClass = Reflection.getOrCreateKotlinClass(SplashViewModel.class);
        // Every definition in these modules shares this same root scope value.
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition splashViewModelDefinition = new BeanDefinition<>(rootScope, splashViewModelClass, null, splashViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(splashViewModelDefinition));
        AuthViewModelDef authViewModelDef = AuthViewModelDef.INSTANCE;
        KClass authViewModelClass = Reflection.getOrCreateKotlinClass(AuthViewModel.class);
        BeanDefinition authViewModelDefinition = new BeanDefinition<>(rootScope, authViewModelClass, null, authViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(authViewModelDefinition));
        KeyViewModelDef keyViewModelDef = KeyViewModelDef.INSTANCE;
        KClass keyViewModelClass = Reflection.getOrCreateKotlinClass(KeyViewModel.class);
        BeanDefinition keyViewModelDefinition = new BeanDefinition<>(rootScope, keyViewModelClass, null, keyViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(keyViewModelDefinition));
        StatusViewModelDef statusViewModelDef = StatusViewModelDef.INSTANCE;
        KClass statusViewModelClass = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
        BeanDefinition statusViewModelDefinition = new BeanDefinition<>(rootScope, statusViewModelClass, null, statusViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(statusViewModelDefinition));
        MapViewModelDef mapViewModelDef = MapViewModelDef.INSTANCE;
        KClass mapViewModelClass = Reflection.getOrCreateKotlinClass(MapViewModel.class);
        BeanDefinition mapViewModelDefinition = new BeanDefinition<>(rootScope, mapViewModelClass, null, mapViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(mapViewModelDefinition));
        SettingViewModelDef settingViewModelDef = SettingViewModelDef.INSTANCE;
        KClass settingViewModelClass = Reflection.getOrCreateKotlinClass(SettingViewModel.class);
        BeanDefinition settingViewModelDefinition = new BeanDefinition<>(rootScope, settingViewModelClass, null, settingViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(settingViewModelDefinition));
        // Def names do not follow the view models: Journey builds SelectBranchViewModel, Trip
        // builds SelectVehicleViewModel and Report builds GarageViewModel.
        JourneyViewModelDef journeyViewModelDef = JourneyViewModelDef.INSTANCE;
        KClass journeyViewModelClass = Reflection.getOrCreateKotlinClass(SelectBranchViewModel.class);
        BeanDefinition journeyViewModelDefinition = new BeanDefinition<>(rootScope, journeyViewModelClass, null, journeyViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(journeyViewModelDefinition));
        TripViewModelDef tripViewModelDef = TripViewModelDef.INSTANCE;
        KClass tripViewModelClass = Reflection.getOrCreateKotlinClass(SelectVehicleViewModel.class);
        BeanDefinition tripViewModelDefinition = new BeanDefinition<>(rootScope, tripViewModelClass, null, tripViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(tripViewModelDefinition));
        ReportViewModelDef reportViewModelDef = ReportViewModelDef.INSTANCE;
        KClass reportViewModelClass = Reflection.getOrCreateKotlinClass(GarageViewModel.class);
        BeanDefinition reportViewModelDefinition = new BeanDefinition<>(rootScope, reportViewModelClass, null, reportViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(reportViewModelDefinition));
        // At least six of these Defs resolve BranchRepository, so CoreModule must be loaded
        // alongside this module.
        DeviceViewModelDef deviceViewModelDef = DeviceViewModelDef.INSTANCE;
        KClass deviceViewModelClass = Reflection.getOrCreateKotlinClass(DeviceViewModel.class);
        BeanDefinition deviceViewModelDefinition = new BeanDefinition<>(rootScope, deviceViewModelClass, null, deviceViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(deviceViewModelDefinition));
        // Likewise, History builds CompatibleVehicleViewModel, Vehicle builds
        // CheckVehicleViewModel and Service builds TutorialsViewModel. Setting and Settings are
        // two distinct view models.
        HistoryViewModelDef historyViewModelDef = HistoryViewModelDef.INSTANCE;
        KClass historyViewModelClass = Reflection.getOrCreateKotlinClass(CompatibleVehicleViewModel.class);
        BeanDefinition historyViewModelDefinition = new BeanDefinition<>(rootScope, historyViewModelClass, null, historyViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(historyViewModelDefinition));
        VehicleViewModelDef vehicleViewModelDef = VehicleViewModelDef.INSTANCE;
        KClass vehicleViewModelClass = Reflection.getOrCreateKotlinClass(CheckVehicleViewModel.class);
        BeanDefinition vehicleViewModelDefinition = new BeanDefinition<>(rootScope, vehicleViewModelClass, null, vehicleViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(vehicleViewModelDefinition));
        ServiceViewModelDef serviceViewModelDef = ServiceViewModelDef.INSTANCE;
        KClass serviceViewModelClass = Reflection.getOrCreateKotlinClass(TutorialsViewModel.class);
        BeanDefinition serviceViewModelDefinition = new BeanDefinition<>(rootScope, serviceViewModelClass, null,
                serviceViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(serviceViewModelDefinition));
        SettingsViewModelDef settingsViewModelDef = SettingsViewModelDef.INSTANCE;
        KClass settingsViewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        BeanDefinition settingsViewModelDefinition = new BeanDefinition<>(rootScope, settingsViewModelClass, null, settingsViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(settingsViewModelDefinition));
        return Unit.INSTANCE;
    }
}
