package app.di;

public final class ServiceModule {
    public static final md.a_2 serviceModule;

    static {
        // Filled once at class initialisation; every view model definition comes from
        // ServiceModuleDefinitions.k.
        ServiceModuleDefinitions definitions = ServiceModuleDefinitions.INSTANCE;
        md.a_2 module = new md.a_2(false);
        definitions.k(module);
        serviceModule = module;
    }
}
