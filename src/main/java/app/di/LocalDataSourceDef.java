/*
 * Builds the LocalDataSource singleton from the Room database and the coroutine dispatcher held in
 * Koin.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.jalvazo.studio.key.connect.data.database.LocalDataBase;

import local.LocalDataSource;

/**
 * Registered under LocalDataSource. Its LocalDataBase comes from RepositoryModule, and
 * TokenAuthenticatorDef resolves this instance for TokenAuthenticator.
 */
public final class LocalDataSourceDef extends Lambda implements Function2 {
    public static final LocalDataSourceDef INSTANCE = new LocalDataSourceDef();

    public LocalDataSourceDef() {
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
        // The database is passed first and the dispatcher second. The database lookup needs
        // RepositoryModule loaded, and the dispatcher lookup needs the scheduler from
        // CoreModuleDefinitions. Both are singletons, so this source shares the same database and
        // Dispatchers.IO with their other users.
        return new LocalDataSource((LocalDataBase) single.get(Reflection.getOrCreateKotlinClass(LocalDataBase.class), null, null),
                (CoroutineDispatcher) single.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), null, null));
    }
}
