/*
 * A two-argument Koin definition. Its invoke casts the first argument straight to Scope, without
 * the null checks, resolves the unnamed BranchRepository and returns a new StatusViewModel. It
 * ignores the parameters.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import repository.BranchRepository;
import app.status.StatusViewModel;

/**
 * Registered under StatusViewModel; builds it over the BranchRepository from CoreModuleDefinitions.
 */
public final class StatusViewModelDef extends Lambda implements Function2 {
    public static final StatusViewModelDef INSTANCE = new StatusViewModelDef();

    public StatusViewModelDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        // A null scope fails at the get call with a NullPointerException, and a missing binding
        // makes Koin throw.
        return new StatusViewModel((BranchRepository) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(BranchRepository.class), null, null));
    }
}
