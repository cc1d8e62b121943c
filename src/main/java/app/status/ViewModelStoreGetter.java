/*
 * Returns the owner's ViewModelStore on demand, so the store is read from the fragment only when
 * the lazy view model is first accessed.
 */
package app.status;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreGetter implements Function0<ViewModelStore> {

    public final Function0<?> ownerGetter;

    public ViewModelStoreGetter(FragmentOwnerGetter ownerGetter) {
        this.ownerGetter = ownerGetter;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) ownerGetter.invoke()).getViewModelStore();
    }
}
