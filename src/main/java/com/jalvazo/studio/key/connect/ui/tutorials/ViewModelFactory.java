/*
 * Supplies the Koin-backed view model factory that TutorialsActivity's ViewModelLazy needs for
 * TutorialsViewModel.
 */
package com.jalvazo.studio.key.connect.ui.tutorials;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

import tutorials.TutorialsViewModel;

/**
 * ViewModelLazy calls this Function0. Each invoke passes the owner, the TutorialsViewModel class
 * and the scope to Koin's getViewModelFactory.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    /**
     * Captured at construction, so the factory can be built later, on the first view model access,
     * against this owner and Koin scope.
     */
    public final ViewModelStoreOwner owner;
    public final Scope scope;

    public ViewModelFactory(ViewModelStoreOwner owner, Scope scope) {
        super(0);
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Koin resolves the view model by this KClass inside the given scope.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TutorialsViewModel.class);
        return GetViewModelFactoryKt.getViewModelFactory(owner, viewModelClass, null, null, null, scope);
    }
}
