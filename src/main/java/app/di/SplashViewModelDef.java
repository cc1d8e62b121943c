/*
 * A Koin definition lambda of arity two that ignores both arguments and returns a new
 * SplashViewModel each time it is invoked.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import splash.SplashViewModel;

/**
 * Registered under SplashViewModel in ServiceModuleDefinitions; it has no dependencies.
 */
public final class SplashViewModelDef extends Lambda implements Function2 {
    public static final SplashViewModelDef INSTANCE = new SplashViewModelDef();

    public SplashViewModelDef() {
        // 2 is the number of arguments invoke takes: the scope and the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return new SplashViewModel();
    }
}
