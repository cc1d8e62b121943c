/*
 * Builds the LocalStorage singleton that CoreModuleDefinitions registers, handing it the Android
 * context held by the Koin scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import storage.LocalStorage;

public final class DataSourceDef extends Lambda implements Function2 {
    public static final DataSourceDef INSTANCE = new DataSourceDef();

    public DataSourceDef() {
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
        // androidContext throws if Koin was started without an Android context. Because this
        // singleton is eager, the context must be registered before eager instances are created.
        return new LocalStorage(ModuleExtKt.androidContext(single));
    }
}
