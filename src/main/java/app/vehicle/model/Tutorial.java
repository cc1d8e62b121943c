/*
 * Wraps a list of DataTutorial items read from the JSON key data and carries it through a Parcel
 * as a count followed by each item in list order. Equality, hashing and the text form all delegate
 * to the list, so element order matters.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Tutorial implements Parcelable {
    public static final Creator<Tutorial> CREATOR = new TutorialCreator();

    @SerializedName("data")
    public final List<DataTutorial> data;

    public static final class TutorialCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count written first by writeToParcel tells how many items follow; a negative
            // count makes the ArrayList constructor throw IllegalArgumentException, and a count of
            // 0 yields an empty list.
            int size = parcel.readInt();
            ArrayList<DataTutorial> list = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                list.add(DataTutorial.CREATOR.createFromParcel(parcel));
            }
            return new Tutorial(list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Tutorial[size];
        }
    }

    public Tutorial(ArrayList<DataTutorial> data) {
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tutorial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((Tutorial) other).data)) {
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
        return "Tutorial(data=" + this.data + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<DataTutorial> items = this.data;
        out.writeInt(items.size());
        for (DataTutorial item : items) {
            // Items are written without any type marker, so the creator must read them back with
            // DataTutorial.CREATOR in the same order.
            item.writeToParcel(out, flags);
        }
    }

}
