package com.jalvazo.studio.key.connect.ui.check_vehicle;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.listeners.CheckVehicleViewModel;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * Factory supplier for the CheckVehicleViewModel lazy. It resolves the factory through
 * ViewModelFactories for the given owner and qualifier scope, passing null for the two other
 * arguments.
 */
public final class ViewModelResolver extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Scope qualifier;

    public ViewModelResolver(ViewModelStoreOwner owner, Scope qualifier) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CheckVehicleViewModel.class);
        return GetViewModelFactoryKt.getViewModelFactory(this.owner, viewModelClass, null, null, null, this.qualifier);
    }
}
