/*
 * Holds two flags parsed by Gson from the keys success and data and carried through a Parcel as
 * two ints, success first and then data, each 1 for true and 0 for false.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Vin implements Parcelable {
    public static final Creator<Vin> CREATOR = new VinCreator();

    @SerializedName("data")
    public final boolean data;

    @SerializedName("success")
    public final boolean success;

    public static final class VinCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero int reads as true; the first int goes to success because the constructor
            // lists success before data, matching writeToParcel.
            return new Vin(parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Vin[size];
        }
    }

    /**
     * Parameter order is success then data, the reverse of the field declarations; the creator
     * relies on this order.
     */
    public Vin(boolean success, boolean data) {
        this.success = success;
        this.data = data;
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
        if (!(obj instanceof Vin)) {
            return false;
        }
        Vin other = (Vin) obj;
        if (this.success != other.success) {
            return false;
        }
        if (this.data != other.data) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int successBit = this.success ? 1 : 0;
        // The hash is success times 31 plus data, each taken as 0 or 1, so the four combinations
        // give 0, 1, 31 and 32; for example, success true with data false gives 31.
        int result = (successBit != 0 ? 1 : successBit) * 31;
        int dataBit = this.data ? 1 : 0;
        return result + (dataBit == 0 ? dataBit : 1);
    }

    @Override
    public final String toString() {
        return "Vin(success=" + this.success + ", data=" + this.data + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.success ? 1 : 0);
        out.writeInt(this.data ? 1 : 0);
    }

}
