package app.vehicle.converter;

import app.vehicle.model.Odometer;

import com.google.gson.reflect.TypeToken;

/** The type that the vehicle database reads its odometer column back as. */
public final class OdometerJsonType extends TypeToken<Odometer> {
}
