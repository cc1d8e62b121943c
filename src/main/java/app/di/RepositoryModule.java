package app.di;

import com.jalvazo.studio.key.connect.data.database.LocalDataBase;

public final class RepositoryModule {
    public static final md.a_2 repositoryModule;

    static {
        md.a_2 module = new md.a_2(false);
        DatabaseDef databaseDef = DatabaseDef.INSTANCE;
        yb.d_2 databaseClass = yb.t_2.a(LocalDataBase.class);
        od.b_2 rootScope = pd.a_2.c;
        // Kind 1 with kd.c_2, as in every single definition. It goes into module.c without the
        // createdAtStart check that CoreModuleDefinitions applies to its scheduler.
        id.a_2 databaseDefinition = new id.a_2<>(rootScope, databaseClass, databaseDef, 1);
        kd.c_2 instanceFactory = new kd.c_2<>(databaseDefinition);
        module.a(instanceFactory);
        module.c.add(instanceFactory);
        repositoryModule = module;
    }
}
