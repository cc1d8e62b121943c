/*
 * Starts GarageActivity from the fragment. OnGarageClick passes this to the interstitial ad's show
 * call.
 */
package app.key.ui;

import android.content.Intent;

import com.jalvazo.studio.key.connect.ui.garage.GarageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Launches {@link GarageActivity}.
 */
public final class OpenGarageAction extends Lambda implements Function0 {
    public final KeyFragment fragment;

    public OpenGarageAction(KeyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KeyFragment fragment = this.fragment;
        // An explicit intent is built from the fragment's context, and the fragment starts the
        // activity.
        fragment.startActivity(new Intent(fragment.getContext(), (Class<?>) GarageActivity.class));
        return Unit.INSTANCE;
    }
}
