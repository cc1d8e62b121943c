/*
 * Fills the service module with fourteen view model definitions, all factories in the root scope
 * with no qualifier. Each block takes a Def singleton, keys a BeanDefinition by the view model
 * class, wraps it in a FactoryInstanceFactory and indexes it. Every resolution therefore runs the
 * Def and yields a new view model. None is added to the eager set, so nothing here is built until
 * something requests it. Whatever a Def resolves is looked up only when it runs, so the modules
 * providing those types must be loaded alongside this one.
 */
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
 * type the Def's create returns, because lookups cast the result to the class they asked for.
 */
public final class ServiceModuleDefinitions extends Lambda implements Function1 {
    public static final ServiceModuleDefinitions INSTANCE = new ServiceModuleDefinitions();

    public ServiceModuleDefinitions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        return define(receiver);
    }

    public final Object define(Object receiver) {
        Module module = (Module) receiver;
        // A null module fails here before any definition is indexed.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SplashViewModelDef splashViewModelDef = SplashViewModelDef.INSTANCE;
        KClass splashViewModelClass = Reflection.getOrCreateKotlinClass(SplashViewModel.class);
        // Computed once and reused for every definition below. The root-scope qualifier makes
        // these view models resolvable from the global Koin scope rather than a custom scope.
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        // The arguments are the scope qualifier, the primary class, a name qualifier (null here),
        // the Def that builds the instance, the kind and the secondary types. The empty secondary
        // list means a lookup by a superclass or interface of SplashViewModel will not find this
        // definition.
        BeanDefinition splashViewModelDefinition = new BeanDefinition<>(rootScope, splashViewModelClass, null, splashViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        // FactoryInstanceFactory ignores any earlier instance and calls the Def on every get, so
        // Koin itself keeps no view model between requests.
        module.indexPrimaryType(new FactoryInstanceFactory<>(splashViewModelDefinition));
        AuthViewModelDef authViewModelDef = AuthViewModelDef.INSTANCE;
        KClass authViewModelClass = Reflection.getOrCreateKotlinClass(AuthViewModel.class);
        BeanDefinition authViewModelDefinition = new BeanDefinition<>(rootScope, authViewModelClass, null, authViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        // Each class in this method is indexed exactly once, so no two definitions here share a
        // key.
        module.indexPrimaryType(new FactoryInstanceFactory<>(authViewModelDefinition));
        KeyViewModelDef keyViewModelDef = KeyViewModelDef.INSTANCE;
        KClass keyViewModelClass = Reflection.getOrCreateKotlinClass(KeyViewModel.class);
        BeanDefinition keyViewModelDefinition = new BeanDefinition<>(rootScope, keyViewModelClass, null, keyViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        // The order of these blocks does not matter, because lookups go by class key, not by
        // position.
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
        // The brand and vehicle selection screens' view models, then the garage's; each is
        // built over BranchRepository.
        SelectBranchViewModelDef selectBranchViewModelDef = SelectBranchViewModelDef.INSTANCE;
        KClass selectBranchViewModelClass = Reflection.getOrCreateKotlinClass(SelectBranchViewModel.class);
        BeanDefinition selectBranchViewModelDefinition = new BeanDefinition<>(rootScope, selectBranchViewModelClass, null, selectBranchViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        // Each view model is keyed only by its own class, so a request must name the exact class
        // to reach this factory.
        module.indexPrimaryType(new FactoryInstanceFactory<>(selectBranchViewModelDefinition));
        SelectVehicleViewModelDef selectVehicleViewModelDef = SelectVehicleViewModelDef.INSTANCE;
        KClass selectVehicleViewModelClass = Reflection.getOrCreateKotlinClass(SelectVehicleViewModel.class);
        BeanDefinition selectVehicleViewModelDefinition = new BeanDefinition<>(rootScope, selectVehicleViewModelClass, null, selectVehicleViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(selectVehicleViewModelDefinition));
        GarageViewModelDef garageViewModelDef = GarageViewModelDef.INSTANCE;
        KClass garageViewModelClass = Reflection.getOrCreateKotlinClass(GarageViewModel.class);
        BeanDefinition garageViewModelDefinition = new BeanDefinition<>(rootScope, garageViewModelClass, null, garageViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(garageViewModelDefinition));
        DeviceViewModelDef deviceViewModelDef = DeviceViewModelDef.INSTANCE;
        KClass deviceViewModelClass = Reflection.getOrCreateKotlinClass(DeviceViewModel.class);
        BeanDefinition deviceViewModelDefinition = new BeanDefinition<>(rootScope, deviceViewModelClass, null, deviceViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        // DeviceViewModelDef resolves nothing, so this factory works even when the core and
        // network modules are absent.
        module.indexPrimaryType(new FactoryInstanceFactory<>(deviceViewModelDefinition));
        // Then the compatible brands, VIN check and tutorials view models, also over
        // BranchRepository. Setting and Settings are
        // two distinct view models.
        CompatibleVehicleViewModelDef compatibleVehicleViewModelDef = CompatibleVehicleViewModelDef.INSTANCE;
        KClass compatibleVehicleViewModelClass = Reflection.getOrCreateKotlinClass(CompatibleVehicleViewModel.class);
        BeanDefinition compatibleVehicleViewModelDefinition = new BeanDefinition<>(rootScope, compatibleVehicleViewModelClass, null, compatibleVehicleViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        // Like the others, this definition is keyed by the class passed to getOrCreateKotlinClass,
        // which must match what CompatibleVehicleViewModelDef returns.
        module.indexPrimaryType(new FactoryInstanceFactory<>(compatibleVehicleViewModelDefinition));
        CheckVehicleViewModelDef checkVehicleViewModelDef = CheckVehicleViewModelDef.INSTANCE;
        KClass checkVehicleViewModelClass = Reflection.getOrCreateKotlinClass(CheckVehicleViewModel.class);
        BeanDefinition checkVehicleViewModelDefinition = new BeanDefinition<>(rootScope, checkVehicleViewModelClass, null, checkVehicleViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(checkVehicleViewModelDefinition));
        TutorialsViewModelDef tutorialsViewModelDef = TutorialsViewModelDef.INSTANCE;
        KClass tutorialsViewModelClass = Reflection.getOrCreateKotlinClass(TutorialsViewModel.class);
        BeanDefinition tutorialsViewModelDefinition = new BeanDefinition<>(rootScope, tutorialsViewModelClass, null,
                tutorialsViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(tutorialsViewModelDefinition));
        SettingsViewModelDef settingsViewModelDef = SettingsViewModelDef.INSTANCE;
        KClass settingsViewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        BeanDefinition settingsViewModelDefinition = new BeanDefinition<>(rootScope, settingsViewModelClass, null, settingsViewModelDef, Kind.Factory, CollectionsKt.emptyList());
        // SettingsViewModelDef, like DeviceViewModelDef, resolves nothing, so this definition
        // depends on no other module.
        module.indexPrimaryType(new FactoryInstanceFactory<>(settingsViewModelDefinition));
        // Returns Unit to satisfy Function1; ServiceModule ignores the value.
        return Unit.INSTANCE;
    }
}
