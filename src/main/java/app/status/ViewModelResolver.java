/*
 * Builds the Koin view model factory on demand: invoke asks the owner getter for the fragment,
 * casts it to ViewModelStoreOwner, and passes the StatusViewModel class and the captured scope to
 * getViewModelFactory.
 */
package app.status;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.scope.Scope;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

// Produces the factory that creates the StatusViewModel for the owner's scope.
public final class ViewModelResolver implements Function0<ViewModelProvider.Factory> {

    /**
     * Typed loosely as Function0, so the cast in invoke is what requires the supplied owner to be
     * a ViewModelStoreOwner; a Fragment is one.
     */
    public final Function0<?> ownerGetter;

    public final Scope scope;

    public ViewModelResolver(FragmentOwnerGetter ownerGetter, Scope scope) {
        this.ownerGetter = ownerGetter;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return GetViewModelFactoryKt.getViewModelFactory((ViewModelStoreOwner) ownerGetter.invoke(),
                Reflection.getOrCreateKotlinClass(StatusViewModel.class), null, null, null, scope);
    }
}
