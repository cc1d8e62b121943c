/*
 * The store producer for ViewModelLazy. It returns the activity's ViewModelStore, so the view
 * model lasts as long as that store, including across configuration changes.
 */
package com.jalvazo.studio.key.connect.ui.branch;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore value = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(value, "viewModelStore");
        return value;
    }
}
