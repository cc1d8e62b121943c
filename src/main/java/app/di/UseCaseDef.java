/*
 * Builds the BranchRepository singleton by resolving its three data dependencies from the Koin
 * scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import local.LocalDataSource;
import remoteflow.RemoteDataSource;
import repository.BranchRepository;
import storage.LocalStorage;

/**
 * Registered under BranchRepository, which at least six view model Defs resolve. It needs
 * RemoteDataSource, LocalStorage and LocalDataSource, all singletons in CoreModuleDefinitions.
 */
public final class UseCaseDef extends Lambda implements Function2 {
    public static final UseCaseDef INSTANCE = new UseCaseDef();

    public UseCaseDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return create(scope, parametersHolder);
    }

    public final Object create(Object scope, Object parametersHolder) {
        Scope single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor takes the remote source, then local storage, then the local data source,
        // and the three lookups run in that order. Each is a singleton, so a lookup returns the
        // instance already built or builds it now. The LocalDataSource lookup in turn needs the
        // database and dispatcher, so a missing RepositoryModule surfaces here as a failed
        // creation.
        return new BranchRepository((RemoteDataSource) single.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null),
                (LocalStorage) single.get(Reflection.getOrCreateKotlinClass(LocalStorage.class), null, null), (LocalDataSource) single.get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null));
    }
}
