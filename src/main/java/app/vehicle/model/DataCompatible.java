package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.SerializedName;

import runtime.Checks;

/**
 * A single brand string, which alone decides equality and hashing.
 */
public final class DataCompatible implements Parcelable {

    public static final Creator<DataCompatible> CREATOR = new DataCompatibleCreator();

    @SerializedName("brand")
    public final String brand;

    public static final class DataCompatibleCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkParam(parcel, "parcel");
            return new DataCompatible(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new DataCompatible[i];
        }
    }

    /**
     * brand is assumed non-null because hashCode dereferences it.
     */
    public DataCompatible(String brand) {
        Checks.checkParam(brand, "brand");
        this.brand = brand;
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
        if (!(obj instanceof DataCompatible)) {
            return false;
        }
        if (!Checks.areEqual(this.brand, ((DataCompatible) obj).brand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.brand.hashCode();
    }

    @Override
    public final String toString() {
        return "DataCompatible(brand=" + this.brand + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Checks.checkParam(out, "out");
        // The only value written, and the creator reads back exactly one string.
        out.writeString(this.brand);
    }
}
