/*
 * Supplies an unconfigured GsonBuilder, registered as a factory, so each resolver such as
 * ApiServiceDef gets its own builder and settings added by one never reach another.
 */
package app.di;

import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GsonBuilderDef extends Lambda implements Function2 {
    public static final GsonBuilderDef INSTANCE = new GsonBuilderDef();

    public GsonBuilderDef() {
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
        // No type adapters or naming policies are set, so Gson's default field-name mapping
        // applies to every API response.
        return new GsonBuilder();
    }
}
