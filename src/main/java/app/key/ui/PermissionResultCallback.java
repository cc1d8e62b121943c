package app.key.ui;

import android.content.Context;

import androidx.activity.result.b_2;
import androidx.appcompat.widget.o;

import yb.h_2;

/**
 * Handles a permission result that arrives as a Boolean. Granted goes on to pickImage; denied
 * passes OpenAppSettingsAlt to o.l.
 */
public final class PermissionResultCallback implements b_2 {
    public final KeyFragment fragment;

    public PermissionResultCallback(KeyFragment keyFragment) {
        this.fragment = keyFragment;
    }

    @Override // androidx.activity.result.b_2
    public final void a(Object it) {
        Boolean bool = (Boolean) it;
        int i = KeyFragment.UNSET_INDEX;
        KeyFragment keyFragment = this.fragment;
        h_2.f(keyFragment, "this$0");
        h_2.e(bool, "it");
        if (bool.booleanValue()) {
            keyFragment.pickImage();
            return;
        }
        // If l() returns null, a denial does nothing.
        Context context = keyFragment.l();
        if (context != null) {
            o.l(context, new OpenAppSettingsAlt(keyFragment));
        }
    }
}
