/*
 * A value object holding one double, lifeRemaining, read from JSON by Gson and carried through an
 * Android Parcel as a single double.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EngineOil implements Parcelable {

    public static final Creator<EngineOil> CREATOR = new EngineOilCreator();

    @SerializedName("lifeRemaining")
    public final double lifeRemaining;

    public static final class EngineOilCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new EngineOil(parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new EngineOil[size];
        }
    }

    public EngineOil(double lifeRemaining) {
        this.lifeRemaining = lifeRemaining;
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
        if (!(obj instanceof EngineOil)) {
            return false;
        }
        // Boxing to Double makes the comparison use Double.equals, which compares bit patterns:
        // NaN equals NaN, while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual((Double) this.lifeRemaining, (Double) ((EngineOil) obj).lifeRemaining)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same formula as Double.hashCode, so it agrees with equals. Example: 0.0 hashes to 0,
        // while -0.0, with bits 0x8000000000000000, hashes to Integer.MIN_VALUE.
        long doubleToLongBits = Double.doubleToLongBits(this.lifeRemaining);
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    @Override
    public final String toString() {
        return "EngineOil(lifeRemaining=" + this.lifeRemaining + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The creator reads this one double back, so there is no field order to keep.
        out.writeDouble(this.lifeRemaining);
    }
}
