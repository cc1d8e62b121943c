package app.di;

import org.koin.core.module.Module;

public final class NetworkModule {
    public static final Module networkModule;

    static {
        // Filled once at class initialisation from NetworkModuleDefinitions.define, on a module created
        // with false.
        NetworkModuleDefinitions definitions = NetworkModuleDefinitions.INSTANCE;
        Module module = new Module(false);
        definitions.define(module);
        networkModule = module;
    }
}
