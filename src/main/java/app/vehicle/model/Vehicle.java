/*
 * Holds a vehicle's id, make, model and year as non-null strings, filled by Gson from the
 * annotated JSON keys or rebuilt from a Parcel. The Parcel layout is four strings in the order id,
 * make, model, year, which matches the constructor's parameter order, so the creator can pass its
 * reads straight through.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.util.HashStep;

public final class Vehicle implements Parcelable {
    public static final Creator<Vehicle> CREATOR = new VehicleCreator();

    @SerializedName("make")
    public final String make;

    @SerializedName("model")
    public final String model;

    @SerializedName("id")
    public final String vehicleId;

    @SerializedName("year")
    public final String year;

    public static final class VehicleCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readString result goes to a constructor that rejects null, so a Parcel holding
            // a null string fails here with an exception rather than producing a partial Vehicle.
            return new Vehicle(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Vehicle[size];
        }
    }

    /**
     * Parameter order differs from the field declaration order: the id comes first, and the null
     * check reports it under the name id, matching its JSON key.
     */
    public Vehicle(String vehicleId, String make, String model, String year) {
        Intrinsics.checkNotNullParameter(vehicleId, "id");
        Intrinsics.checkNotNullParameter(make, "make");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(year, "year");
        this.vehicleId = vehicleId;
        this.make = make;
        this.model = model;
        this.year = year;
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
        if (!(obj instanceof Vehicle)) {
            return false;
        }
        Vehicle other = (Vehicle) obj;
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
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 and threaded through HashStep.add for make and then
        // model; the year's hash is added last without a further multiplier.
        int result = this.vehicleId.hashCode() * 31;
        int makeHash = HashStep.add(this.make, result, 31);
        int modelHash = HashStep.add(this.model, makeHash, 31);
        return this.year.hashCode() + modelHash;
    }

    @Override
    public final String toString() {
        return "Vehicle(id=" + this.vehicleId + ", make=" + this.make + ", model=" + this.model + ", year=" + this.year + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.vehicleId);
        out.writeString(this.make);
        out.writeString(this.model);
        out.writeString(this.year);
    }

}
