/*
 * The factory producer given to ViewModelLazy. When called, it returns a Koin view-model factory
 * for SelectBranchViewModel that resolves from the activity's scope. The three nulls leave the
 * optional factory arguments unset.
 */
package com.jalvazo.studio.key.connect.ui.branch;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

import app.ui.branch.SelectBranchViewModel;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Scope scope;

    public ViewModelInitializer(ViewModelStoreOwner owner, Scope scope) {
        super(0);
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
         KClass clazz = Reflection.getOrCreateKotlinClass(SelectBranchViewModel.class);
        return GetViewModelFactoryKt.getViewModelFactory(owner, clazz, null, null, null, scope);
    }
}
