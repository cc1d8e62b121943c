package app.vehicle.converter;

import app.vehicle.model.VehicleLocation;

import com.google.gson.reflect.TypeToken;

/** The type that the vehicle database reads its location column back as. */
public final class LocationJsonType extends TypeToken<VehicleLocation> {
}
