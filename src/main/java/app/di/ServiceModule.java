package app.di;

import org.koin.core.module.Module;

public final class ServiceModule {
    public static final Module serviceModule;

    static {
        // Filled once at class initialisation; every view model definition comes from
        // ServiceModuleDefinitions.define.
        ServiceModuleDefinitions definitions = ServiceModuleDefinitions.INSTANCE;
        Module module = new Module(false);
        definitions.define(module);
        serviceModule = module;
    }
}
