/*
 * A value object with required brand and type strings and an optional nested Authentication,
 * mapped from JSON by Gson and sent through an Android Parcel. The nested object is written inline
 * after an int flag, 0 for absent and 1 for present. This lets the creator tell null from a value
 * before reading Authentication's four strings.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.util.HashStep;

import kotlin.jvm.internal.Intrinsics;

public final class Branch implements Parcelable {

    public static final Creator<Branch> CREATOR = new BranchCreator();

    @SerializedName("brand")
    public final String brand;

    @SerializedName("type")
    public final String type;

    @SerializedName("authentication")
    public final Authentication authentication;

    public static final class BranchCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so brand, type, the flag and then
            // Authentication's own fields are read in writeToParcel's order.
            return new Branch(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Authentication.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new Branch[size];
        }
    }

    /**
     * Only brand and type are checked for null; a null authentication is allowed and round-trips
     * through the flag.
     */
    public Branch(String brand, String type, Authentication authentication) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(type, "type");
        this.brand = brand;
        this.type = type;
        this.authentication = authentication;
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
        if (!(obj instanceof Branch)) {
            return false;
        }
        Branch branch = (Branch) obj;
        if (!Intrinsics.areEqual(this.brand, branch.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, branch.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authentication, branch.authentication)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int b = HashStep.add(this.type, this.brand.hashCode() * 31, 31);
        Authentication authentication = this.authentication;
        // A missing authentication contributes 0 to the hash, and Intrinsics.areEqual in equals
        // handles it as well.
        return b + (authentication == null ? 0 : authentication.hashCode());
    }

    @Override
    public final String toString() {
        return "Branch(brand=" + this.brand + ", type=" + this.type + ", authentication=" + this.authentication + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.brand);
        out.writeString(this.type);
        Authentication authentication = this.authentication;
        // Example: with no authentication the parcel holds brand, type and the int 0, and nothing
        // more.
        if (authentication == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            authentication.writeToParcel(out, flags);
        }
    }
}
