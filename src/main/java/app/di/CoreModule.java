package app.di;

import org.koin.core.module.Module;

public final class CoreModule {
    public static final Module coreModule;

    static {
        // Filled once at class initialisation from CoreModuleDefinitions.k, on a module created
        // with false.
        CoreModuleDefinitions definitions = CoreModuleDefinitions.INSTANCE;
        Module module = new Module(false);
        definitions.k(module);
        coreModule = module;
    }
}
