/*
 * invoke forwards to create, which casts and null-checks the scope and the parameters. It then
 * resolves BranchRepository from the scope and builds a new TutorialsViewModel over it on each
 * call. The parameters carry nothing into the view model.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import repository.BranchRepository;
import tutorials.TutorialsViewModel;

/**
 * Registered under TutorialsViewModel, the tutorials list's; builds it over the BranchRepository
 * from CoreModuleDefinitions.
 */
public final class TutorialsViewModelDef extends Lambda implements Function2 {
    public static final TutorialsViewModelDef INSTANCE = new TutorialsViewModelDef();

    public TutorialsViewModelDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return create(scope, parametersHolder);
    }

    public final Object create(Object scope, Object parametersHolder) {
        Scope viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        // A null scope or parameters throws here, before the lookup runs.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The unqualified lookup with no parameters takes the default BranchRepository binding;
        // Koin throws when there is none.
        return new TutorialsViewModel((BranchRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BranchRepository.class), null, null));
    }
}
