/*
 * A value object of three required strings, id, title and url, mapped from JSON by Gson and used
 * as the items of DataTutorial's list. It is carried through an Android Parcel in the order id,
 * title, url.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.util.HashStep;

import kotlin.jvm.internal.Intrinsics;

public final class ListDataTutorial implements Parcelable {

    public static final Creator<ListDataTutorial> CREATOR = new ListDataTutorialCreator();

    @SerializedName("id")
    public final String id;

    @SerializedName("title")
    public final String title;

    @SerializedName("url")
    public final String url;

    public static final class ListDataTutorialCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the three strings back in writeToParcel's order; a null from the parcel fails
            // the constructor's checks.
            return new ListDataTutorial(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ListDataTutorial[size];
        }
    }

    /**
     * id, title and url are all assumed non-null: hashCode dereferences id and url, and title goes
     * through HashStep.add.
     */
    public ListDataTutorial(String id, String title, String url) {
        // Checks run in parameter order, so the first null argument is the one reported.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.title = title;
        this.url = url;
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
        if (!(obj instanceof ListDataTutorial)) {
            return false;
        }
        ListDataTutorial listDataTutorial = (ListDataTutorial) obj;
        // Compares the same three fields that hashCode reads.
        if (!Intrinsics.areEqual(this.id, listDataTutorial.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, listDataTutorial.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, listDataTutorial.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, passes title through HashStep.add with factor 31, and
        // adds url's hash last.
        return this.url.hashCode() + HashStep.add(this.title, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ListDataTutorial(id=" + this.id + ", title=" + this.title + ", url=" + this.url + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Any change to this order needs the same change in ListDataTutorialCreator. These are
        // also the bytes DataTutorial writes for each list item.
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.url);
    }
}
