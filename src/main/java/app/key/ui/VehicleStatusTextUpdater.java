package app.key.ui;

import android.widget.TextView;

import androidx.lifecycle.h0_2;

import com.jalvazo.studio.key.connect.utils.Pref;

import databinding.FragmentKeyBinding;
import nb.m_2;
import qb.d_2;
import sb.e_2;
import sb.g_2;
import app.vehicle.model.Fuel;
import app.vehicle.model.Odometer;
import app.vehicle.model.VehicleInfo;
import xb.p_2;

@e_2(c = "com.jalvazo.studio.key.connect.ui.main.key.KeyFragment$bindViewModel$1$1$4", f = "KeyFragment.kt", l = {}, m = "invokeSuspend")
public final class VehicleStatusTextUpdater extends g_2 implements p_2 {
    public final FragmentKeyBinding binding;

    public VehicleStatusTextUpdater(FragmentKeyBinding fragmentKeyBinding, d_2<? super VehicleStatusTextUpdater> continuation) {
        super(2, (d_2) continuation);
        this.binding = fragmentKeyBinding;
    }

    @Override // xb.p_2
    public final Object q(Object obj, Object continuation) {
        return ((VehicleStatusTextUpdater) a(obj, (d_2) continuation)).t(m_2.a);
    }

    @Override
    public final d_2<m_2> a(Object obj, d_2<?> continuation) {
        return (d_2) new VehicleStatusTextUpdater(this.binding, (d_2) continuation);
    }

    @Override
    public final Object t(Object obj) {
        androidx.lifecycle.o.j(obj);
        VehicleInfo vehicleInfo2 = Pref.INSTANCE.getVehicleInfo2();
        // With no stored vehicle, both texts stay as they were.
        if (vehicleInfo2 != null) {
            FragmentKeyBinding fragmentKeyBinding = this.binding;
            TextView textView = fragmentKeyBinding.fuelText;
            Fuel fuel = vehicleInfo2.fuel;
            // A missing fuel or odometer passes null to h0_2.b. Boxing the primitive range or
            // distance keeps the null case distinct from a zero value.
            textView.setText(h0_2.b(fuel != null ? new Double(fuel.range) : null));
            Odometer odometer = vehicleInfo2.odometer;
            fragmentKeyBinding.odometerText.setText(h0_2.b(odometer != null ? new Double(odometer.distance) : null));
        }
        return m_2.a;
    }
}
