/*
 * Fills the core Koin module with five root-scope singletons: the coroutine dispatcher, the remote
 * and local data sources, local storage and the branch repository. For each one, a BeanDefinition
 * keyed by its class is wrapped in a SingleInstanceFactory and indexed on the module, so every
 * later get for that class returns one shared instance. The dispatcher is added to the eager set
 * only when the module's createdAtStart flag is set. The other four are added unconditionally.
 * CoreModule calls define on a fresh module during its static initialisation.
 */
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
 * BranchRepository. Each is a singleton in the root scope.
 */
public final class CoreModuleDefinitions extends Lambda implements Function1 {
    public static final CoreModuleDefinitions INSTANCE = new CoreModuleDefinitions();

    public CoreModuleDefinitions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        return define(receiver);
    }

    public final Object define(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SchedulerDef schedulerDef = SchedulerDef.INSTANCE;
        KClass schedulerClass = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        // A null qualifier and an empty secondary-type list mean lookups find this definition only
        // as an unqualified CoroutineDispatcher.
        BeanDefinition schedulerDefinition = new BeanDefinition<>(rootScope, schedulerClass, null,
                schedulerDef, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory schedulerFactory = new SingleInstanceFactory<>(schedulerDefinition);
        // indexPrimaryType maps the class, qualifier and scope key to this factory inside the
        // module.
        module.indexPrimaryType(schedulerFactory);
        // CoreModule builds its module with false, so createdAtStart is false and the dispatcher
        // is not made eager here. It is still created as soon as an eager definition resolves it,
        // such as LocalDataSource.
        boolean createdAtStart = module.get_createdAtStart();
        // The eager set is read once and reused for the four factories below.
        HashSet eagerInstances = module.getEagerInstances();
        if (createdAtStart) {
            eagerInstances.add(schedulerFactory);
        }
        // RemoteDataSource and LocalDataSource resolve the dispatcher, so the scheduler must stay
        // registered; BranchRepository resolves the other three.
        RemoteDataSourceDef remoteDataSourceDef = RemoteDataSourceDef.INSTANCE;
        KClass remoteDataSourceClass = Reflection.getOrCreateKotlinClass(RemoteDataSource.class);
        BeanDefinition remoteDataSourceDefinition = new BeanDefinition<>(rootScope, remoteDataSourceClass, null,
                remoteDataSourceDef, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory remoteDataSourceFactory = new SingleInstanceFactory<>(remoteDataSourceDefinition);
        module.indexPrimaryType(remoteDataSourceFactory);
        // Unlike the dispatcher, this is added without checking createdAtStart, so
        // RemoteDataSource is always created with the eager instances.
        eagerInstances.add(remoteDataSourceFactory);
        LocalDataSourceDef localDataSourceDef = LocalDataSourceDef.INSTANCE;
        KClass localDataSourceClass = Reflection.getOrCreateKotlinClass(LocalDataSource.class);
        BeanDefinition localDataSourceDefinition = new BeanDefinition<>(rootScope, localDataSourceClass, null,
                localDataSourceDef, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory localDataSourceFactory = new SingleInstanceFactory<>(localDataSourceDefinition);
        module.indexPrimaryType(localDataSourceFactory);
        // LocalDataSource resolves LocalDataBase, which is registered in RepositoryModule. That
        // module must therefore be loaded with this one, or creating this eager instance fails.
        eagerInstances.add(localDataSourceFactory);
        DataSourceDef dataSourceDef = DataSourceDef.INSTANCE;
        KClass localStorageClass = Reflection.getOrCreateKotlinClass(LocalStorage.class);
        // DataSourceDef returns a LocalStorage, so the definition is keyed by LocalStorage.class,
        // the same class UseCaseDef asks for.
        BeanDefinition dataSourceDefinition = new BeanDefinition<>(rootScope, localStorageClass, null,
                dataSourceDef, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory localStorageFactory = new SingleInstanceFactory<>(dataSourceDefinition);
        module.indexPrimaryType(localStorageFactory);
        eagerInstances.add(localStorageFactory);
        UseCaseDef useCaseDef = UseCaseDef.INSTANCE;
        KClass branchRepositoryClass = Reflection.getOrCreateKotlinClass(BranchRepository.class);
        // All three dependencies of the repository are singletons, so it receives the same
        // data-source instances as every other consumer.
        BeanDefinition useCaseDefinition = new BeanDefinition<>(rootScope, branchRepositoryClass, null, useCaseDef, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory branchRepositoryFactory = new SingleInstanceFactory<>(useCaseDefinition);
        module.indexPrimaryType(branchRepositoryFactory);
        eagerInstances.add(branchRepositoryFactory);
        // Returns Unit to satisfy Function1; CoreModule ignores the result.
        return Unit.INSTANCE;
    }
}
