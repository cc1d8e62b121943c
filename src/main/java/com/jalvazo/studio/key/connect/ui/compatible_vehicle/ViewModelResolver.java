package com.jalvazo.studio.key.connect.ui.compatible_vehicle;

import androidx.lifecycle.ViewModelStoreOwner;

import compatible.vehicle.CompatibleVehicleViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * Factory supplier for the CompatibleVehicleViewModel lazy. It asks Koin for a factory bound to
 * owner and scope, passing null for the qualifier, parameters and state.
 */
public final class ViewModelResolver extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Scope scope;

    public ViewModelResolver(ViewModelStoreOwner owner, Scope scope) {
        super(0);
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CompatibleVehicleViewModel.class);
        return GetViewModelFactoryKt.getViewModelFactory(this.owner, viewModelClass, null, null, null, this.scope);
    }
}
