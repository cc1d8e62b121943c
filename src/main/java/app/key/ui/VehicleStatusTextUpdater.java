/*
 * Rewrites the range and odometer texts from the VehicleInfo saved in Pref on each emission,
 * whatever the emitted value is. The value only triggers the refresh, so create discards it and
 * invokeSuspend reads the current saved vehicle.
 */
package app.key.ui;

import android.widget.TextView;

import app.util.FormatKt;

import com.jalvazo.studio.key.connect.utils.Pref;

import com.keyconnect.carremote.databinding.FragmentKeyBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.vehicle.model.Fuel;
import app.vehicle.model.Odometer;
import app.vehicle.model.VehicleInfo;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.main.key.KeyFragment$bindViewModel$1$1$4", f = "KeyFragment.kt", l = {}, m = "invokeSuspend")
public final class VehicleStatusTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentKeyBinding binding;

    public VehicleStatusTextUpdater(FragmentKeyBinding fragmentKeyBinding, Continuation<? super VehicleStatusTextUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.binding = fragmentKeyBinding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The value is passed on without a cast, so any emitted type is accepted.
        return ((VehicleStatusTextUpdater) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return (Continuation) new VehicleStatusTextUpdater(this.binding, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object stepResult) {
        ResultKt.throwOnFailure(stepResult);
        VehicleInfo vehicleInfo2 = Pref.INSTANCE.getVehicleInfo();
        // With no saved vehicle, both texts keep their previous contents.
        if (vehicleInfo2 != null) {
            FragmentKeyBinding fragmentKeyBinding = this.binding;
            TextView textView = fragmentKeyBinding.tvRangeValue;
            Fuel fuel = vehicleInfo2.fuel;
            // A boxed Double lets a missing fuel entry reach formatValue as null, so formatValue
            // decides the text for an absent value. For example, a range of 350.0 is passed as
            // Double 350.0, and a null fuel is passed as null.
            textView.setText(FormatKt.formatValue(fuel != null ? new Double(fuel.range) : null));
            Odometer odometer = vehicleInfo2.odometer;
            // Follows the same null handling as the range, using odometer.distance.
            fragmentKeyBinding.tvOdometerValue.setText(FormatKt.formatValue(odometer != null ? new Double(odometer.distance) : null));
        }
        return Unit.INSTANCE;
    }
}
