package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import repository.BranchRepository;
import app.key.ui.KeyViewModel;

/**
 * Registered under KeyViewModel (the key screen) in ServiceModuleDefinitions; builds it over the
 * BranchRepository from CoreModuleDefinitions.
 */
public final class KeyViewModelDef extends Lambda implements Function2 {
    public static final KeyViewModelDef INSTANCE = new KeyViewModelDef();

    public KeyViewModelDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return new KeyViewModel((BranchRepository) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(BranchRepository.class), null, null));
    }
}
