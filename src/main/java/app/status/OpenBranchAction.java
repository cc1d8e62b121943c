/*
 * Starts SelectBranchActivity from the fragment when invoked, using the fragment's context for the
 * explicit Intent; it returns Unit so it can be passed where a no-argument Kotlin callback is
 * expected.
 */
package app.status;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenBranchAction implements Function0<Unit> {

    public final CarStatusFragment fragment;

    public OpenBranchAction(CarStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Fragment fragment = this.fragment;
        Context context = fragment.getContext();
        fragment.startActivity(new Intent(context, SelectBranchActivity.class));
        return Unit.INSTANCE;
    }
}
