package settings;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;

public final class ViewModelStoreGetter extends yb.i_2 implements xb.a_2 {
    public final xb.a_2 ownerGetter;

    public ViewModelStoreGetter(FragmentOwnerGetter fragmentOwnerGetter) {
        super(0);
        this.ownerGetter = fragmentOwnerGetter;
    }

    /**
     * Reads the store from the owner on each call. An owner that is not a g0_2 fails this cast
     * with ClassCastException.
     */
    @Override
    public final Object b() {
        f0_2 viewModelStore = ((g0_2) this.ownerGetter.b()).d();
        yb.h_2.e(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
