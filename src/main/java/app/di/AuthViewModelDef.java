/*
 * A two-argument Koin definition lambda that ignores the scope and the parameters and returns a
 * new AuthViewModel on each invoke.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import auth.AuthViewModel;

/**
 * Registered under AuthViewModel in ServiceModuleDefinitions; it has no dependencies.
 */
public final class AuthViewModelDef extends Lambda implements Function2 {
    public static final AuthViewModelDef INSTANCE = new AuthViewModelDef();

    public AuthViewModelDef() {
        // 2 is the arity of the scope-and-parameters function.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return new AuthViewModel();
    }
}
