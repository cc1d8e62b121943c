/*
 * Supplies a fresh AuthHeaderInterceptor per resolution. The network module registers it as a
 * factory, and HttpClientDef resolves it once for the shared client.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.network.AuthHeaderInterceptor;

public final class LocalAuthDef extends Lambda implements Function2 {
    public static final LocalAuthDef INSTANCE = new LocalAuthDef();

    public LocalAuthDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return create(scope, parametersHolder);
    }

    public final Object create(Object scope, Object parametersHolder) {
        Scope factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor takes nothing from Koin, so the scope and parameters are only
        // null-checked.
        return new AuthHeaderInterceptor();
    }
}
