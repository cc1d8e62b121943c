package app.di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import java.util.HashSet;

import local.LocalDataSource;
import remoteflow.RemoteDataSource;
import repository.BranchRepository;
import storage.LocalStorage;

/**
 * The core definitions are the scheduler, RemoteDataSource, LocalDataSource, LocalStorage and
 * BranchRepository. Each uses kind 1 with kd.c_2.
 */
public final class CoreModuleDefinitions extends Lambda implements Function1 {
    public static final CoreModuleDefinitions INSTANCE = new CoreModuleDefinitions();

    public CoreModuleDefinitions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        return k(receiver);
    }

    public final Object k(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SchedulerDef schedulerDef = SchedulerDef.INSTANCE;
        KClass schedulerClass = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition schedulerDefinition = new BeanDefinition<>(rootScope, schedulerClass, null,
                schedulerDef, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory m = new SingleInstanceFactory<>(schedulerDefinition);
        module.indexPrimaryType(m);
        boolean createdAtStart = module.get_createdAtStart();
        HashSet eagerInstances = module.getEagerInstances();
        // The scheduler joins eagerInstances only when createdAtStart is set; the four definitions
        // below are added unconditionally.
        if (createdAtStart) {
            eagerInstances.add(m);
        }
        // RemoteDataSource and LocalDataSource resolve gc.w_2, so the scheduler must stay
        // registered; BranchRepository resolves the other three.
        LocalDataSourceDef localDataSourceDef = LocalDataSourceDef.INSTANCE;
        KClass remoteDataSourceClass = Reflection.getOrCreateKotlinClass(RemoteDataSource.class);
        BeanDefinition localDataSourceDefinition = new BeanDefinition<>(rootScope, remoteDataSourceClass, null,
                localDataSourceDef, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory m2 = new SingleInstanceFactory<>(localDataSourceDefinition);
        module.indexPrimaryType(m2);
        eagerInstances.add(m2);
        LocalRepositoryDef localRepositoryDef = LocalRepositoryDef.INSTANCE;
        KClass localDataSourceClass = Reflection.getOrCreateKotlinClass(LocalDataSource.class);
        BeanDefinition localRepositoryDefinition = new BeanDefinition<>(rootScope, localDataSourceClass, null,
                localRepositoryDef, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory m3 = new SingleInstanceFactory<>(localRepositoryDefinition);
        module.indexPrimaryType(m3);
        eagerInstances.add(m3);
        DataSourceDef dataSourceDef = DataSourceDef.INSTANCE;
        KClass localStorageClass = Reflection.getOrCreateKotlinClass(LocalStorage.class);
        BeanDefinition dataSourceDefinition = new BeanDefinition<>(rootScope, localStorageClass, null,
                dataSourceDef, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory m4 = new SingleInstanceFactory<>(dataSourceDefinition);
        module.indexPrimaryType(m4);
        eagerInstances.add(m4);
        UseCaseDef useCaseDef = UseCaseDef.INSTANCE;
        KClass branchRepositoryClass = Reflection.getOrCreateKotlinClass(BranchRepository.class);
        BeanDefinition useCaseDefinition = new BeanDefinition<>(rootScope, branchRepositoryClass, null, useCaseDef, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory m5 = new SingleInstanceFactory<>(useCaseDefinition);
        module.indexPrimaryType(m5);
        eagerInstances.add(m5);
        return Unit.INSTANCE;
    }
}
