/*
 * Deletes the current vehicle's entry from the saved id-to-image map, writes the map back, then
 * has the fragment refresh its image preview.
 */
package app.key.ui;

import com.jalvazo.studio.key.connect.utils.Pref;

import app.vehicle.model.VehicleInfo;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Removes the custom image stored for the current vehicle and refreshes the
 * image preview.
 */
public final class ClearVehicleImage extends Lambda implements Function0 {
    public final KeyFragment fragment;

    public ClearVehicleImage(KeyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Pref pref = Pref.INSTANCE;
        VehicleInfo vehicleInfo = pref.getVehicleInfo();
        // With no current vehicle, nothing is removed, but the preview is still refreshed below.
        if (vehicleInfo != null) {
            Map<String, String> images = pref.getVehicleImages();
            images.remove(vehicleInfo.vehicleId);
            // The edited map is saved back through the setter so that the removal is stored.
            pref.setVehicleImages(images);
        }

        fragment.updateImagePreview();
        return Unit.INSTANCE;
    }
}
