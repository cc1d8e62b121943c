package app.key.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment itself as the view model store owner
public final class FragmentAccessor extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment owner;

    public FragmentAccessor(androidx.fragment.app.Fragment fragment) {
        super(0);
        owner = fragment;
    }

    @Override
    public final Object invoke() {
        // Each call returns the same fragment, so the view model store and the factory share one
        // owner.
        return owner;
    }
}
