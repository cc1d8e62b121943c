/*
 * Supplies the activity's ViewModelStore to the ViewModelLazy for CompatibleVehicleViewModel, so
 * the view model is kept in and reused from that store. invoke throws NullPointerException naming
 * viewModelStore when the store is null.
 */
package com.jalvazo.studio.key.connect.ui.compatible_vehicle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.owner = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
