/*
 * Emits an unlock request for the current vehicle into the same view-model flow as RequestLock.
 * When no vehicle is stored, nothing is emitted.
 */
package app.key.ui;

import com.jalvazo.studio.key.connect.utils.Pref;

import app.vehicle.model.VehicleInfo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Posts (false, current vehicle id) to the view model's lock request.
 * Counterpart of {@link RequestLock}.
 */
public final class RequestUnlock extends Lambda implements Function0 {
    public final KeyFragment fragment;

    public RequestUnlock(KeyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        VehicleInfo vehicleInfo = Pref.INSTANCE.getVehicleInfo();
        if (vehicleInfo != null) {
            KeyFragment fragment = this.fragment;
            // FALSE as the first element is what distinguishes this request from RequestLock's
            // TRUE for the same vehicle id.
            fragment.getViewModel().getLockRequestFlow().tryEmit(new Pair(Boolean.FALSE, vehicleInfo.vehicleId));
        }
        return Unit.INSTANCE;
    }
}
