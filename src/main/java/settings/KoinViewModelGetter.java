/*
 * Builds the Koin view-model factory for SettingViewModel from the owner that ownerGetter returns
 * and the fragment's Koin scope. ViewModelLazy calls it only when the view model is not yet
 * cached.
 */
package settings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

public final class KoinViewModelGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerGetter;
    public final Scope scope;

    public KoinViewModelGetter(FragmentOwnerGetter fragmentOwnerGetter, Scope scope) {
        super(0);
        this.ownerGetter = fragmentOwnerGetter;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The owner is cast to ViewModelStoreOwner, so an owner of any other type fails here with
        // ClassCastException.
        return GetViewModelFactoryKt.getViewModelFactory((ViewModelStoreOwner) this.ownerGetter.invoke(), Reflection.getOrCreateKotlinClass(SettingViewModel.class), null, null, null, this.scope);
    }
}
