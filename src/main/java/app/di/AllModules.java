package app.di;

import java.util.List;

public final class AllModules {
    /**
     * All four are needed, because definitions in each one resolve types registered in another.
     */
    public static final List<md.a_2> modules = ob.g_2.c(new md.a_2[]{

            CoreModule.coreModule,

            NetworkModule.networkModule,

            RepositoryModule.repositoryModule,

            ServiceModule.serviceModule
    });
}
