/*
 * Holds four per-wheel pressure readings as immutable doubles, filled by Gson from the JSON keys
 * in the annotations or rebuilt from a Parcel by the nested creator. writeToParcel and
 * createFromParcel must keep the same field order (backLeft, backRight, frontLeft, frontRight),
 * because a Parcel stores bare doubles with no names. Equality and hashing both work on the exact
 * bit patterns of the doubles, so the two stay consistent with each other.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TirePressure implements Parcelable {
    public static final Creator<TirePressure> CREATOR = new TirePressureCreator();

    @SerializedName("backLeft")
    public final double backLeft;

    @SerializedName("backRight")
    public final double backRight;

    @SerializedName("frontLeft")
    public final double frontLeft;

    @SerializedName("frontRight")
    public final double frontRight;

    public static final class TirePressureCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads fill the constructor
            // parameters in the order writeToParcel wrote them; swapping either side silently
            // mixes up wheels.
            return new TirePressure(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TirePressure[size];
        }
    }

    public TirePressure(double backLeft, double backRight, double frontLeft, double frontRight) {
        this.backLeft = backLeft;
        this.backRight = backRight;
        this.frontLeft = frontLeft;
        this.frontRight = frontRight;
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
        if (!(obj instanceof TirePressure)) {
            return false;
        }
        TirePressure other = (TirePressure) obj;
        // Boxing makes the comparison use Double.equals, which compares bit patterns: NaN equals
        // NaN, but 0.0 and -0.0 are unequal.
        if (!Intrinsics.areEqual((Double) this.backLeft, (Double) other.backLeft)) {
            return false;
        }
        if (!Intrinsics.areEqual((Double) this.backRight, (Double) other.backRight)) {
            return false;
        }
        if (!Intrinsics.areEqual((Double) this.frontLeft, (Double) other.frontLeft)) {
            return false;
        }
        if (!Intrinsics.areEqual((Double) this.frontRight, (Double) other.frontRight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long backLeftBits = Double.doubleToLongBits(this.backLeft);
        long backRightBits = Double.doubleToLongBits(this.backRight);
        long frontLeftBits = Double.doubleToLongBits(this.frontLeft);
        long frontRightBits = Double.doubleToLongBits(this.frontRight);
        // Each double is folded into an int by XOR-ing its high and low 32 bits, as
        // Double.hashCode does, then combined with multiplier 31 in field order; four readings of
        // 0.0 give 0.
        return (((int) (backLeftBits ^ backLeftBits >>> 32) * 31
                + (int) (backRightBits ^ backRightBits >>> 32)) * 31
                + (int) (frontLeftBits ^ frontLeftBits >>> 32)) * 31
                + (int) (frontRightBits ^ frontRightBits >>> 32);
    }

    @Override
    public final String toString() {
        return "TirePressure(backLeft=" + this.backLeft + ", backRight=" + this.backRight + ", frontLeft=" + this.frontLeft + ", frontRight=" + this.frontRight + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeDouble(this.backLeft);
        out.writeDouble(this.backRight);
        out.writeDouble(this.frontLeft);
        out.writeDouble(this.frontRight);
    }

}
