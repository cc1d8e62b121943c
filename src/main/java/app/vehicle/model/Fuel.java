/*
 * A value object of three doubles, range, percentRemaining and amountRemaining, read from JSON by
 * Gson and carried through an Android Parcel in that order. No range is enforced, so any double,
 * including NaN or a negative value, is stored as given.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Fuel implements Parcelable {

    public static final Creator<Fuel> CREATOR = new FuelCreator();

    @SerializedName("range")
    public final double range;

    @SerializedName("percentRemaining")
    public final double percentRemaining;

    @SerializedName("amountRemaining")
    public final double amountRemaining;

    public static final class FuelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads range, percentRemaining and amountRemaining in writeToParcel's order, which is
            // also the constructor's parameter order.
            return new Fuel(parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Fuel[size];
        }
    }

    public Fuel(double range, double percentRemaining, double amountRemaining) {
        this.range = range;
        this.percentRemaining = percentRemaining;
        this.amountRemaining = amountRemaining;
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
        if (!(obj instanceof Fuel)) {
            return false;
        }
        Fuel fuel = (Fuel) obj;
        // The boxed comparison goes through Double.equals, so NaN matches NaN and 0.0 differs from
        // -0.0, in line with hashCode's use of doubleToLongBits.
        if (!Intrinsics.areEqual((Double) this.range, (Double) fuel.range)) {
            return false;
        }
        if (!Intrinsics.areEqual((Double) this.percentRemaining, (Double) fuel.percentRemaining)) {
            return false;
        }
        if (!Intrinsics.areEqual((Double) this.amountRemaining, (Double) fuel.amountRemaining)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.range);
        // Each field hashes like Double.hashCode and is folded in as (h(range)*31 +
        // h(percentRemaining))*31 + h(amountRemaining), wrapping on overflow. Example: range 1.0
        // hashes to 1072693248, and with the other two at 0.0 the total wraps to 66060288.
        int i = ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.percentRemaining);
        int i2 = (i + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31;
        long doubleToLongBits3 = Double.doubleToLongBits(this.amountRemaining);
        return i2 + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)));
    }

    @Override
    public final String toString() {
        return "Fuel(range=" + this.range + ", percentRemaining=" + this.percentRemaining + ", amountRemaining=" + this.amountRemaining + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Any change to this order needs the same change in FuelCreator.
        out.writeDouble(this.range);
        out.writeDouble(this.percentRemaining);
        out.writeDouble(this.amountRemaining);
    }
}
