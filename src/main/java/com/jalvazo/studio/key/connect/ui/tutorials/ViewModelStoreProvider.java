/*
 * Gives ViewModelLazy the activity's ViewModelStore on demand, so TutorialsViewModel is kept in
 * that store.
 */
package com.jalvazo.studio.key.connect.ui.tutorials;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Read at each invoke rather than stored, so the store is fetched only when ViewModelLazy
        // asks for it.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
