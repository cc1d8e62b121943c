/*
 * A value object holding one double, distance, read from JSON by Gson and carried through an
 * Android Parcel as a single double.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Odometer implements Parcelable {

    public static final Creator<Odometer> CREATOR = new OdometerCreator();

    @SerializedName("distance")
    public final double distance;

    public static final class OdometerCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the one double that writeToParcel wrote.
            return new Odometer(parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Odometer[size];
        }
    }

    public Odometer(double distance) {
        // Any double is accepted, including negatives and NaN.
        this.distance = distance;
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
        if (!(obj instanceof Odometer)) {
            return false;
        }
        // Boxing to Double makes areEqual use Double.equals, so NaN equals NaN and 0.0 differs
        // from -0.0.
        if (!Intrinsics.areEqual((Double) this.distance, (Double) ((Odometer) obj).distance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches Double.hashCode, so it agrees with equals. Example: distance 2.0 has bits
        // 0x4000000000000000, so the hash is 0x40000000, which is 1073741824.
        long doubleToLongBits = Double.doubleToLongBits(this.distance);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    @Override
    public final String toString() {
        return "Odometer(distance=" + this.distance + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeDouble(this.distance);
    }
}
