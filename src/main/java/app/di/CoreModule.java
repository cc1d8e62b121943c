package app.di;

public final class CoreModule {
    public static final md.a_2 coreModule;

    static {
        // Filled once at class initialisation from CoreModuleDefinitions.k, on a module created
        // with false.
        CoreModuleDefinitions definitions = CoreModuleDefinitions.INSTANCE;
        md.a_2 module = new md.a_2(false);
        definitions.k(module);
        coreModule = module;
    }
}
