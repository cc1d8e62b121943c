package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import main.ui.MapViewModel;

/**
 * Registered under MapViewModel (the map screen) in ServiceModuleDefinitions; it has no dependencies.
 */
public final class MapViewModelDef extends Lambda implements Function2 {
    public static final MapViewModelDef INSTANCE = new MapViewModelDef();

    public MapViewModelDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return new MapViewModel();
    }
}
