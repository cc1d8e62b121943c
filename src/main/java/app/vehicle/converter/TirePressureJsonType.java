package app.vehicle.converter;

import app.vehicle.model.TirePressure;

import com.google.gson.reflect.TypeToken;

/** The type that the vehicle database reads its tire pressure column back as. */
public final class TirePressureJsonType extends TypeToken<TirePressure> {
}
