package app.vehicle.converter;

import app.vehicle.model.Fuel;

import com.google.gson.reflect.TypeToken;

/** The type that the vehicle database reads its fuel column back as. */
public final class FuelJsonType extends TypeToken<Fuel> {
}
