package app.di;

import org.koin.core.module.Module;

public final class CoreModule {
    public static final Module coreModule;

    static {
        // Filled once at class initialisation from CoreModuleDefinitions.define, on a module created
        // with false.
        CoreModuleDefinitions definitions = CoreModuleDefinitions.INSTANCE;
        Module module = new Module(false);
        definitions.define(module);
        coreModule = module;
    }
}
