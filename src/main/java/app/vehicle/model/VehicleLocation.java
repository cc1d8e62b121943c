/*
 * Holds a latitude and longitude pair as immutable doubles, filled by Gson from the annotated keys
 * or rebuilt from a Parcel as two doubles written latitude first. Equality and hashing both go
 * through the doubles' bit patterns, so they agree with each other.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleLocation implements Parcelable {
    public static final Creator<VehicleLocation> CREATOR = new VehicleLocationCreator();

    @SerializedName("latitude")
    public final double latitude;

    @SerializedName("longitude")
    public final double longitude;

    public static final class VehicleLocationCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first double read is latitude, matching the order writeToParcel writes, since
            // the arguments are evaluated left to right.
            return new VehicleLocation(parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new VehicleLocation[size];
        }
    }

    public VehicleLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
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
        if (!(obj instanceof VehicleLocation)) {
            return false;
        }
        VehicleLocation other = (VehicleLocation) obj;
        // Boxed comparison follows Double.equals, so 0.0 and -0.0 count as different locations and
        // NaN equals itself.
        if (!Intrinsics.areEqual((Double) this.latitude, (Double) other.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual((Double) this.longitude, (Double) other.longitude)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        // Each coordinate's bits are folded high XOR low into an int, then combined as latitude
        // times 31 plus longitude. For latitude 0.0 and longitude -0.0 this gives 0 * 31 +
        // 0x80000000, which is Integer.MIN_VALUE.
        return (int) (latitudeBits ^ latitudeBits >>> 32) * 31
                + (int) (longitudeBits ^ longitudeBits >>> 32);
    }

    @Override
    public final String toString() {
        return "VehicleLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
    }

}
