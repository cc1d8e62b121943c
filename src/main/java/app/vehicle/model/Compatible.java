/*
 * Wraps a Gson-mapped list of DataCompatible items and moves it through an Android Parcel as a
 * count followed by each item's own parcel data. The creator reads that count and rebuilds exactly
 * that many items in order, so writing and reading must stay symmetric.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Compatible implements Parcelable {

    public static final Creator<Compatible> CREATOR = new CompatibleCreator();

    @SerializedName("data")
    public final List<DataCompatible> data;

    public static final class CompatibleCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A negative count makes the ArrayList constructor throw IllegalArgumentException; a
            // count of zero yields an empty list.
            int count = parcel.readInt();
            ArrayList items = new ArrayList(count);
            int i = 0;
            while (i != count) {
                items.add(DataCompatible.CREATOR.createFromParcel(parcel));
                i++;
            }
            return new Compatible(items);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Compatible[size];
        }
    }

    /**
     * data is not checked for null, but hashCode and writeToParcel call methods on it, so it must
     * be non-null by then.
     */
    public Compatible(ArrayList data) {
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
        if (!(obj instanceof Compatible)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((Compatible) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Compatible(data=" + this.data + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<DataCompatible> list = this.data;
        // Example: two items write the int 2, then each item's brand string.
        out.writeInt(list.size());
        for (DataCompatible item : list) {
            item.writeToParcel(out, flags);
        }
    }
}
