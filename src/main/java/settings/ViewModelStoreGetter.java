package settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerGetter;

    public ViewModelStoreGetter(FragmentOwnerGetter fragmentOwnerGetter) {
        super(0);
        this.ownerGetter = fragmentOwnerGetter;
    }

    /**
     * Reads the store from the owner on each call. An owner that is not a ViewModelStoreOwner fails
     * this cast with ClassCastException.
     */
    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerGetter.invoke()).getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
