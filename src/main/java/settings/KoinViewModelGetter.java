package settings;

import androidx.lifecycle.g0_2;

import yb.t_2;

/**
 * Supplies the factory for the SettingViewModel lookup. It is built from the owner fetched on each
 * call and the scope fixed at construction.
 */
public final class KoinViewModelGetter extends yb.i_2 implements xb.a_2 {
    public final xb.a_2 ownerGetter;
    public final qd.b_2 scope;

    public KoinViewModelGetter(FragmentOwnerGetter fragmentOwnerGetter, qd.b_2 scope) {
        super(0);
        this.ownerGetter = fragmentOwnerGetter;
        this.scope = scope;
    }

    @Override
    public final Object b() {
        return b7.a_2.a((g0_2) this.ownerGetter.b(), t_2.a(SettingViewModel.class), null, null, this.scope);
    }
}
