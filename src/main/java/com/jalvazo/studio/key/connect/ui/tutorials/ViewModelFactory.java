package com.jalvazo.studio.key.connect.ui.tutorials;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import qd.b_2;

import tutorials.TutorialsViewModel;

/**
 * ViewModelLazy calls this Function0. Each invoke passes the owner, the TutorialsViewModel class
 * and the scope to b7.a_2.a.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final b_2 scope;

    public ViewModelFactory(ViewModelStoreOwner owner, b_2 scope) {
        super(0);
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TutorialsViewModel.class);
        return b7.a_2.a(owner, viewModelClass, null, null, scope);
    }
}
