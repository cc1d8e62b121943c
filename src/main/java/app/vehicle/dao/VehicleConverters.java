package app.vehicle.dao;

/**
 * The vehicle database's converters for its JSON columns, held once by the DAO. The adapters do
 * the conversion with Gson themselves.
 */
public final class VehicleConverters {

    public VehicleConverters(Object unused) {
    }
}
