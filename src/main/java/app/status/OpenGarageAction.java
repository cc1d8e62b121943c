/*
 * Acts as the callback GarageClickListener passes to the interstitial show call, starting
 * GarageActivity through the fragment with an explicit Intent built from its context.
 */
package app.status;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenGarageAction implements Function0<Unit> {

    public final CarStatusFragment fragment;

    public OpenGarageAction(CarStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Fragment fragment = this.fragment;
        Context context = fragment.getContext();
        fragment.startActivity(new Intent(context, GarageActivity.class));
        return Unit.INSTANCE;
    }
}
