/*
 * Supplies the wrapped fragment as the view-model owner. SettingFragment gives one instance to
 * both the store getter and the factory getter, so both resolve against the same fragment.
 */
package settings;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentOwnerGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
