/*
 * Returns the ViewModelStore of whatever the owner producer supplies, so the view model lives in
 * that owner's store; the producer's result must be a ViewModelStoreOwner or the cast throws.
 */
package app.key.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the view model store of the owner
public final class ViewModelStoreAccessor extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreAccessor(FragmentAccessor producer) {
        super(0);
        ownerProducer = producer;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
