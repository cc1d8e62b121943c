/*
 * Gives ViewModelLazy the ViewModelStore of the wrapped activity each time it is invoked, so the
 * garage view model is stored with that activity.
 */
package com.jalvazo.studio.key.connect.ui.garage;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getViewModelStore();
    }
}
