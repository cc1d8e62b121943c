package app.di;

public final class NetworkModule {
    public static final md.a_2 networkModule;

    static {
        // Filled once at class initialisation from NetworkModuleDefinitions.k, on a module created
        // with false.
        NetworkModuleDefinitions definitions = NetworkModuleDefinitions.INSTANCE;
        md.a_2 module = new md.a_2(false);
        definitions.k(module);
        networkModule = module;
    }
}
