/*
 * Emits a lock request for the current vehicle into the view model's flow as a pair of true and
 * the vehicle id. When no vehicle is stored, nothing is emitted.
 */
package app.key.ui;

import com.jalvazo.studio.key.connect.utils.Pref;

import app.vehicle.model.VehicleInfo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Posts (true, current vehicle id) to the view model's lock request.
 */
public final class RequestLock extends Lambda implements Function0 {
    public final KeyFragment fragment;

    public RequestLock(KeyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        VehicleInfo vehicleInfo = Pref.INSTANCE.getVehicleInfo();
        if (vehicleInfo != null) {
            KeyFragment fragment = this.fragment;
            // TRUE as the first element marks this as a lock request. The boolean result of
            // tryEmit is not checked.
            fragment.getViewModel().getLockRequestFlow().tryEmit(new Pair(Boolean.TRUE, vehicleInfo.vehicleId));
        }
        return Unit.INSTANCE;
    }
}
