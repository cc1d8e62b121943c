/*
 * Builds the ViewModelProvider.Factory for KeyViewModel. It asks the owner producer for the
 * ViewModelStoreOwner and passes it, the KeyViewModel class and the Koin scope to Koin's
 * getViewModelFactory, with no qualifier, parameters or extras.
 */
package app.key.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Builds the factory for KeyViewModel from the owner and scope
public final class ViewModelCreator extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Scope scope;

    /**
     * The scope is fixed when the fragment is constructed and reused by each later invoke.
     */
    public ViewModelCreator(FragmentAccessor producer, Scope qualifier) {
        super(0);
        ownerProducer = producer;
        scope = qualifier;
    }

    @Override
    public final Object invoke() {
        // The producer must return a ViewModelStoreOwner, or this cast throws ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(KeyViewModel.class);
        return GetViewModelFactoryKt.getViewModelFactory(owner, viewModelClass, null, null, null, scope);
    }
}
