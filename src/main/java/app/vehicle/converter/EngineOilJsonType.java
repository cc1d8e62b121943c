package app.vehicle.converter;

import app.vehicle.model.EngineOil;

import com.google.gson.reflect.TypeToken;

/** The type that the vehicle database reads its engine oil column back as. */
public final class EngineOilJsonType extends TypeToken<EngineOil> {
}
