package app.di;

import local.AuthRepository;
import remoteflow.RemoteDataSource;
import repository.BranchRepository;
import storage.LocalStorage;

/**
 * Registered under BranchRepository, which at least six view model Defs resolve. It needs
 * RemoteDataSource, LocalStorage and AuthRepository, all kind 1 in CoreModuleDefinitions.
 */
public final class UseCaseDef extends yb.i_2 implements xb.p_2 {
    public static final UseCaseDef INSTANCE = new UseCaseDef();

    public UseCaseDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 single = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(single, "$this$single");
        yb.h_2.f(it, "it");
        return new BranchRepository((RemoteDataSource) single.a(null, yb.t_2.a(RemoteDataSource.class), null),
                (LocalStorage) single.a(null, yb.t_2.a(LocalStorage.class), null), (AuthRepository) single.a(null, yb.t_2.a(AuthRepository.class), null));
    }
}
