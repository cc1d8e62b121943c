/*
 * Describes one vehicle in detail: four required strings, an optional VIN and five optional
 * sub-records (location, fuel, tire pressure, odometer, engine oil), filled by Gson or rebuilt
 * from a Parcel. The Parcel layout is five strings followed by each sub-record behind an int
 * presence flag, and writeToParcel and the creator must walk the same order field by field.
 * isCurrent compares an instance with the one Pref.INSTANCE.getVehicleInfo() returns, using the
 * field-by-field equals defined here. Hashing and equality cover all ten fields, treating a null
 * optional field as matching only null.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvazo.studio.key.connect.utils.Pref;
import app.util.HashStep;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleInfo implements Parcelable {
    public static final Creator<VehicleInfo> CREATOR = new VehicleInfoCreator();

    @SerializedName("engineOil")
    public final EngineOil engineOil;

    @SerializedName("fuel")
    public final Fuel fuel;

    @SerializedName("make")
    public final String make;

    @SerializedName("model")
    public final String model;

    @SerializedName("odometer")
    public final Odometer odometer;

    @SerializedName("tirePressure")
    public final TirePressure tirePressure;

    @SerializedName("id")
    public final String vehicleId;

    @SerializedName("location")
    public final VehicleLocation vehicleLocation;

    @SerializedName("vin")
    public final String vin;

    @SerializedName("year")
    public final String year;

    public static final class VehicleInfoCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each readInt flag is consumed just before
            // the sub-record it guards. A flag of 0 consumes nothing further and yields null; any
            // other value reads the record with that type's creator. Moving a field in this call
            // without moving it in writeToParcel shifts every later read.
            return new VehicleInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : VehicleLocation.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Fuel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : TirePressure.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Odometer.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : EngineOil.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new VehicleInfo[size];
        }
    }

    /**
     * Only id, make, model and year are null-checked; vin and the five sub-records may be null,
     * and the Parcel code and hash code handle that explicitly.
     */
    public VehicleInfo(String vehicleId, String make, String model, String year, String vin, VehicleLocation vehicleLocation, Fuel fuel, TirePressure tirePressure, Odometer odometer, EngineOil engineOil) {
        Intrinsics.checkNotNullParameter(vehicleId, "id");
        Intrinsics.checkNotNullParameter(make, "make");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(year, "year");
        this.vehicleId = vehicleId;
        this.make = make;
        this.model = model;
        this.year = year;
        this.vin = vin;
        this.vehicleLocation = vehicleLocation;
        this.fuel = fuel;
        this.tirePressure = tirePressure;
        this.odometer = odometer;
        this.engineOil = engineOil;
    }

    /**
     * The comparison is between this instance and the value from Pref.INSTANCE.getVehicleInfo(),
     * in that argument order.
     */
    public final boolean isCurrent() {
        // Intrinsics.areEqual returns false when the stored value is null and otherwise defers to
        // its equals, so a different instance with identical field values still counts as current.
        return Intrinsics.areEqual(Pref.INSTANCE.getVehicleInfo(), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleInfo)) {
            return false;
        }
        VehicleInfo other = (VehicleInfo) obj;
        // Required strings are compared first, then vin and each sub-record through their own
        // equals; Intrinsics.areEqual treats two nulls as equal and null against non-null as
        // unequal.
        if (!Intrinsics.areEqual(this.vehicleId, other.vehicleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.make, other.make)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, other.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vin, other.vin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicleLocation, other.vehicleLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fuel, other.fuel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tirePressure, other.tirePressure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.odometer, other.odometer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.engineOil, other.engineOil)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = this.vehicleId.hashCode() * 31;
        int makeHash = HashStep.add(this.make, idHash, 31);
        int modelHash = HashStep.add(this.model, makeHash, 31);
        int yearHash = HashStep.add(this.year, modelHash, 31);
        // A null vin contributes 0, and every nullable field below is handled the same way. Each
        // running total is multiplied by 31 before the next field is added, and engine oil is
        // added last with no multiplier.
        int result = (yearHash + (this.vin == null ? 0 : this.vin.hashCode())) * 31;
        VehicleLocation vehicleLocation = this.vehicleLocation;
        int i = 0;
        int hashCode = (result + (vehicleLocation == null ? 0 : vehicleLocation.hashCode())) * 31;
        Fuel fuel = this.fuel;
        int hashCode2 = (hashCode + (fuel == null ? 0 : fuel.hashCode())) * 31;
        TirePressure tirePressure = this.tirePressure;
        int hashCode3 = (hashCode2 + (tirePressure == null ? 0 : tirePressure.hashCode())) * 31;
        Odometer odometer = this.odometer;
        int hashCode4 = (hashCode3 + (odometer == null ? 0 : odometer.hashCode())) * 31;
        EngineOil engineOil = this.engineOil;
        if (engineOil != null) {
            i = engineOil.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "VehicleInfo(id=" + this.vehicleId + ", make=" + this.make + ", model=" + this.model + ", year=" + this.year + ", vin=" + this.vin + ", location=" + this.vehicleLocation + ", fuel=" + this.fuel + ", tirePressure=" + this.tirePressure + ", odometer=" + this.odometer + ", engineOil=" + this.engineOil + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.vehicleId);
        out.writeString(this.make);
        out.writeString(this.model);
        out.writeString(this.year);
        // writeString accepts null, so a missing VIN needs no presence flag, and readString in the
        // creator returns it as null.
        out.writeString(this.vin);
        // Each optional part is preceded by a presence flag: 0 = absent, 1 = present
        VehicleLocation vehicleLocation = this.vehicleLocation;
        if (vehicleLocation == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Sub-records are written with no type marker, so the reader must know which creator
            // to call at each position.
            vehicleLocation.writeToParcel(out, flags);
        }
        Fuel fuel = this.fuel;
        if (fuel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            fuel.writeToParcel(out, flags);
        }
        TirePressure tirePressure = this.tirePressure;
        if (tirePressure == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            tirePressure.writeToParcel(out, flags);
        }
        Odometer odometer = this.odometer;
        if (odometer == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            odometer.writeToParcel(out, flags);
        }
        EngineOil engineOil = this.engineOil;
        if (engineOil == null) {
            out.writeInt(0);
            // When engine oil is absent, the 0 flag is the final value in the layout, matching the
            // last conditional read in the creator.
            return;
        }
        out.writeInt(1);
        engineOil.writeToParcel(out, flags);
    }

}
