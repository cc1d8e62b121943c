package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.e30;

public final class Vehicle implements Parcelable {
    public static final Creator<Vehicle> CREATOR = new VehicleCreator();

    @bb.b_2("make")
    public final String make;

    @bb.b_2("model")
    public final String model;

    @bb.b_2("id")
    public final String vehicleId;

    @bb.b_2("year")
    public final String year;

    public static final class VehicleCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            yb.h_2.f(parcel, "parcel");
            // Strings are read as id, make, model, year. This matches writeToParcel and the
            // constructor's parameter order, not the field declaration order.
            return new Vehicle(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Vehicle[size];
        }
    }

    /**
     * vehicleId comes first here even though make is declared first. Callers and the creator
     * depend on this order.
     */
    public Vehicle(String vehicleId, String make, String model, String year) {
        yb.h_2.f(vehicleId, "id");
        yb.h_2.f(make, "make");
        yb.h_2.f(model, "model");
        yb.h_2.f(year, "year");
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
        if (!yb.h_2.a(this.vehicleId, other.vehicleId)) {
            return false;
        }
        if (!yb.h_2.a(this.make, other.make)) {
            return false;
        }
        if (!yb.h_2.a(this.model, other.model)) {
            return false;
        }
        if (!yb.h_2.a(this.year, other.year)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are chained in the order id, make, model, year. vehicleId and year are
        // dereferenced directly here, so null values for them throw NullPointerException.
        int result = this.vehicleId.hashCode() * 31;
        int makeHash = e30.b(this.make, result, 31);
        int modelHash = e30.b(this.model, makeHash, 31);
        return this.year.hashCode() + modelHash;
    }

    @Override
    public final String toString() {
        return "Vehicle(id=" + this.vehicleId + ", make=" + this.make + ", model=" + this.model + ", year=" + this.year + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        yb.h_2.f(out, "out");
        // Keep this order identical to createFromParcel.
        out.writeString(this.vehicleId);
        out.writeString(this.make);
        out.writeString(this.model);
        out.writeString(this.year);
    }

}
