/*
 * Builds the repository module at class initialisation with one definition: the Room LocalDataBase
 * singleton from DatabaseDef. It is marked eager, so the database is built together with the other
 * eager instances.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import com.jalvazo.studio.key.connect.data.database.LocalDataBase;

public final class RepositoryModule {
    public static final Module repositoryModule;

    static {
        Module module = new Module(false);
        DatabaseDef databaseDef = DatabaseDef.INSTANCE;
        KClass databaseClass = Reflection.getOrCreateKotlinClass(LocalDataBase.class);
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        // A singleton in the root scope, as every single definition. It is created at start without the
        // createdAtStart check that CoreModuleDefinitions applies to its scheduler.
        BeanDefinition databaseDefinition = new BeanDefinition<>(rootScope, databaseClass, null, databaseDef, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory<>(databaseDefinition);
        module.indexPrimaryType(instanceFactory);
        // LocalDataSource in the core module resolves this database, so both modules must be
        // loaded into the same Koin instance; AllModules lists both.
        module.getEagerInstances().add(instanceFactory);
        repositoryModule = module;
    }
}
