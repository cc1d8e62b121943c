/*
 * Supplies this fragment as the owner for both view model producers, so the store and the factory
 * resolve against the fragment itself.
 */
package app.status;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentOwnerGetter implements Function0<Fragment> {

    public final Fragment fragment;

    public FragmentOwnerGetter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
