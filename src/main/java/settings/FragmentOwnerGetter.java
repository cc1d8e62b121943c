package settings;

import androidx.fragment.app.p_2;

/**
 * Owner source for the view-model lookup. It always returns the fragment it was built with.
 */
public final class FragmentOwnerGetter extends yb.i_2 implements xb.a_2 {
    public final p_2 fragment;

    public FragmentOwnerGetter(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return this.fragment;
    }
}
