/*
 * A no-argument action that opens SelectBranchActivity from the garage screen, using the activity
 * itself as the Context and passing false under the IS_GARAGE_KEY extra; it returns Unit as a
 * Kotlin function must.
 */
package app.garage;

import android.content.Context;
import android.content.Intent;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenBranchAction extends Lambda implements Function0 {
    public final GarageActivity activity;

    public OpenBranchAction(GarageActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Context ctx = this.activity;
        Intent intent = new Intent(ctx, SelectBranchActivity.class);
        intent.putExtra("com.jalvazo.studio.key.connect.ui.branch.IS_GARAGE_KEY", false);
        ctx.startActivity(intent);
        return Unit.INSTANCE;
    }
}
