/*
 * Collects the four Koin modules into one fixed list, in this order: the core, network, repository
 * and service definitions.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;

import java.util.List;

public final class AllModules {
    public static final List<Module> modules = CollectionsKt.listOf(new Module[]{

            CoreModule.coreModule,

            NetworkModule.networkModule,

            RepositoryModule.repositoryModule,

            ServiceModule.serviceModule
    });
}
