/*
 * Turns a vehicle click from the garage list into an options dialog for that vehicle, using the
 * GarageActivity it was built with as the receiver.
 */
package com.jalvazo.studio.key.connect.ui.garage;

import android.os.Bundle;

import app.garage.options.GarageOptionsDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.vehicle.model.VehicleInfo;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Handler for vehicle clicks in Garage.
 */
public final class VehicleClickHandler extends FunctionReferenceImpl implements Function1 {

    public VehicleClickHandler(GarageActivity garageActivity) {
        // Passes arity 1 and the activity as receiver to FunctionReferenceImpl, and invoke reads
        // that receiver back as the activity.
        super(1, garageActivity, GarageActivity.class, "itemClick", "itemClick(Lcom/jalvazo/studio/key/connect/data/model/VehicleInfo;)V", 0);
    }

    @Override
    public final Object invoke(Object clicked) {
        VehicleInfo vehicle = (VehicleInfo) clicked;
        GarageActivity activity = (GarageActivity) this.receiver;
        // A finishing activity gets no dialog: the click is ignored, but invoke still returns
        // Unit.
        if (!activity.isFinishing()) {
            GarageOptionsDialogFragment fragment = new GarageOptionsDialogFragment();
            Bundle args = new Bundle();
            // The vehicle travels as a Parcelable in the fragment arguments under this key, and
            // the arguments are kept when the fragment is recreated.
            args.putParcelable("com.jalvazo.studio.key.connect.ui.garage.bottomsheet.VEHICLE_KEY", vehicle);
            fragment.setArguments(args);
            fragment.show(activity.getSupportFragmentManager(), (String) null);
        }
        return Unit.INSTANCE;
    }
}
