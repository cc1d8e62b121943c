/*
 * When invoked, starts CompatibleVehicleActivity from the fragment it was built with.
 */
package app.key.ui;

import android.content.Intent;

import com.jalvazo.studio.key.connect.ui.compatible_vehicle.CompatibleVehicleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Launches {@link CompatibleVehicleActivity}.
 */
public final class OpenCompatibleVehicles extends Lambda implements Function0 {
    public final KeyFragment fragment;

    public OpenCompatibleVehicles(KeyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        KeyFragment fragment = this.fragment;
        // An explicit intent names the activity class directly, and the fragment, not its context,
        // starts it.
        fragment.startActivity(new Intent(fragment.getContext(), (Class<?>) CompatibleVehicleActivity.class));
        return Unit.INSTANCE;
    }
}
