/*
 * A value object holding one required brand string, read from JSON by Gson under the key brand and
 * sent through an Android Parcel as that single string.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DataCompatible implements Parcelable {

    public static final Creator<DataCompatible> CREATOR = new DataCompatibleCreator();

    @SerializedName("brand")
    public final String brand;

    public static final class DataCompatibleCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string from the parcel fails the constructor's null check.
            return new DataCompatible(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new DataCompatible[size];
        }
    }

    public DataCompatible(String brand) {
        // Rejecting null here is what lets hashCode call brand.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(brand, "brand");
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
        if (!Intrinsics.areEqual(this.brand, ((DataCompatible) obj).brand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This equals String's hash of brand, which matches equals, since both use only brand.
        return this.brand.hashCode();
    }

    @Override
    public final String toString() {
        return "DataCompatible(brand=" + this.brand + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.brand);
    }
}
