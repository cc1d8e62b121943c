/*
 * A Koin definition that builds a RemoteDataSource. invoke forwards to create, which null-checks
 * its two arguments, then resolves VehicleApi and a CoroutineDispatcher from the scope. It passes
 * them, in that order, to the RemoteDataSource constructor.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.network.VehicleApi;
import remoteflow.RemoteDataSource;

/**
 * Registered under RemoteDataSource. It needs VehicleApi from NetworkModule and the dispatcher from
 * SchedulerDef, so both modules must be loaded.
 */
public final class RemoteDataSourceDef extends Lambda implements Function2 {
    public static final RemoteDataSourceDef INSTANCE = new RemoteDataSourceDef();

    public RemoteDataSourceDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return create(scope, parametersHolder);
    }

    public final Object create(Object scope, Object parametersHolder) {
        Scope single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        // A null scope or parameters throws here. The parameters are never read after this check.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups have no qualifier, so the unnamed VehicleApi and CoroutineDispatcher
        // bindings are used. If either is missing, Koin throws before the constructor runs, and
        // VehicleApi is looked up first.
        return new RemoteDataSource((VehicleApi) single.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null),
                (CoroutineDispatcher) single.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), null, null));
    }
}
