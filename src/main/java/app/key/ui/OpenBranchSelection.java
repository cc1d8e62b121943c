/*
 * When invoked, starts SelectBranchActivity from the fragment it was built with.
 */
package app.key.ui;

import android.content.Intent;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Launches {@link SelectBranchActivity}. */
public final class OpenBranchSelection extends Lambda implements Function0 {
    public final KeyFragment fragment;

    public OpenBranchSelection(KeyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KeyFragment fragment = this.fragment;
        // An explicit intent is built from the fragment's context and the target class, and
        // startActivity is called on the fragment itself.
        fragment.startActivity(new Intent(fragment.getContext(), (Class<?>) SelectBranchActivity.class));
        return Unit.INSTANCE;
    }
}
