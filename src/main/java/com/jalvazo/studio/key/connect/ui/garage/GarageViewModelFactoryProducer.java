/*
 * Supplies the ViewModelProvider factory that ViewModelLazy in GarageActivity asks for. When
 * invoked, it has Koin build a factory for GarageViewModel from the stored owner and scope.
 */
package com.jalvazo.studio.key.connect.ui.garage;

import androidx.lifecycle.ViewModelStoreOwner;

import app.garage.GarageViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

public final class GarageViewModelFactoryProducer extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Scope scope;

    public GarageViewModelFactoryProducer(ViewModelStoreOwner owner, Scope scope) {
        super(0);
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GarageViewModel.class);
        // The three null arguments leave Koin's optional settings unset, so only the owner, the
        // class and the scope are supplied.
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(owner, viewModelClass, null, null, null, scope);
    }
}
