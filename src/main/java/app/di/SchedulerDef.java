/*
 * Supplies the coroutine dispatcher singleton, which the core module registers under
 * CoroutineDispatcher.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SchedulerDef extends Lambda implements Function2 {
    public static final SchedulerDef INSTANCE = new SchedulerDef();

    public SchedulerDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return create(scope, parametersHolder);
    }

    public final Object create(Object scope, Object parametersHolder) {
        Scope single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        // The scope and parameters are only null-checked. The dispatcher depends on nothing in
        // Koin, so it can be changed here without touching the definitions that resolve it.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Always returns the same static value, so LocalDataSource and RemoteDataSource share it.
        return Dispatchers.getIO();
    }
}
