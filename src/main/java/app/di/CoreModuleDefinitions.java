package app.di;

import java.util.HashSet;

import local.AuthRepository;
import remoteflow.RemoteDataSource;
import repository.BranchRepository;
import storage.LocalStorage;

/**
 * The core definitions are the scheduler, RemoteDataSource, AuthRepository, LocalStorage and
 * BranchRepository. Each uses kind 1 with kd.c_2.
 */
public final class CoreModuleDefinitions extends yb.i_2 implements xb.l_2 {
    public static final CoreModuleDefinitions INSTANCE = new CoreModuleDefinitions();

    public CoreModuleDefinitions() {
        super(1);
    }

    @Override
    public final Object k(Object receiver) {
        md.a_2 module = (md.a_2) receiver;
        yb.h_2.f(module, "$this$module");
        SchedulerDef schedulerDef = SchedulerDef.INSTANCE;
        yb.d_2 schedulerClass = yb.t_2.a(gc.w_2.class);
        od.b_2 rootScope = pd.a_2.c;
        id.a_2 schedulerDefinition = new id.a_2<>(rootScope, schedulerClass,
                schedulerDef, 1);
        kd.c_2 m = new kd.c_2<>(schedulerDefinition);
        module.a(m);
        boolean createdAtStart = module.a;
        HashSet eagerInstances = module.c;
        // The scheduler joins eagerInstances only when createdAtStart is set; the four definitions
        // below are added unconditionally.
        if (createdAtStart) {
            eagerInstances.add(m);
        }
        // RemoteDataSource and AuthRepository resolve gc.w_2, so the scheduler must stay
        // registered; BranchRepository resolves the other three.
        LocalDataSourceDef localDataSourceDef = LocalDataSourceDef.INSTANCE;
        yb.d_2 remoteDataSourceClass = yb.t_2.a(RemoteDataSource.class);
        id.a_2 localDataSourceDefinition = new id.a_2<>(rootScope, remoteDataSourceClass,
                localDataSourceDef, 1);
        kd.c_2 m2 = new kd.c_2<>(localDataSourceDefinition);
        module.a(m2);
        eagerInstances.add(m2);
        LocalRepositoryDef localRepositoryDef = LocalRepositoryDef.INSTANCE;
        yb.d_2 authRepositoryClass = yb.t_2.a(AuthRepository.class);
        id.a_2 localRepositoryDefinition = new id.a_2<>(rootScope, authRepositoryClass,
                localRepositoryDef, 1);
        kd.c_2 m3 = new kd.c_2<>(localRepositoryDefinition);
        module.a(m3);
        eagerInstances.add(m3);
        DataSourceDef dataSourceDef = DataSourceDef.INSTANCE;
        yb.d_2 localStorageClass = yb.t_2.a(LocalStorage.class);
        id.a_2 dataSourceDefinition = new id.a_2<>(rootScope, localStorageClass,
                dataSourceDef, 1);
        kd.c_2 m4 = new kd.c_2<>(dataSourceDefinition);
        module.a(m4);
        eagerInstances.add(m4);
        UseCaseDef useCaseDef = UseCaseDef.INSTANCE;
        yb.d_2 branchRepositoryClass = yb.t_2.a(BranchRepository.class);
        id.a_2 useCaseDefinition = new id.a_2<>(rootScope, branchRepositoryClass, useCaseDef, 1);
        kd.c_2 m5 = new kd.c_2<>(useCaseDefinition);
        module.a(m5);
        eagerInstances.add(m5);
        return nb.m_2.a;
    }
}
