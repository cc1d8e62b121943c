/*
 * A value object of four optional fields: id, title, url and a list of ListDataTutorial items,
 * mapped from JSON by Gson and sent through an Android Parcel. Any field may be null: equals uses
 * Intrinsics.areEqual, and hashCode counts null as 0. In the parcel the list sits between title
 * and url, preceded by a presence flag and, when present, a count. Writer and creator must keep
 * the order id, title, flag, count, items, url.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DataTutorial implements Parcelable {

    public static final Creator<DataTutorial> CREATOR = new DataTutorialCreator();

    @SerializedName("id")
    public final String id;

    @SerializedName("title")
    public final String title;

    @SerializedName("list")
    public final List<ListDataTutorial> list;

    @SerializedName("url")
    public final String url;

    public static final class DataTutorialCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String title = parcel.readString();
            int i = 0;
            ArrayList list = null;
            // Flag 0 means the list was null; no count or items follow, and list stays null.
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                ArrayList items = new ArrayList(count);
                while (i != count) {
                    items.add(ListDataTutorial.CREATOR.createFromParcel(parcel));
                    i++;
                }
                list = items;
            }
            // The list has already been read before this call, so the url read here comes after
            // the items. This matches writeToParcel even though the constructor takes url before
            // list.
            return new DataTutorial(id, title, parcel.readString(), list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new DataTutorial[size];
        }
    }

    /**
     * No argument is checked, so any of them may be null.
     */
    public DataTutorial(String id, String title, String url, ArrayList list) {
        this.id = id;
        this.title = title;
        this.list = list;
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
        if (!(obj instanceof DataTutorial)) {
            return false;
        }
        DataTutorial dataTutorial = (DataTutorial) obj;
        if (!Intrinsics.areEqual(this.id, dataTutorial.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, dataTutorial.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, dataTutorial.list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, dataTutorial.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int i = 0;
        // Combines as ((id*31 + title)*31 + list)*31 + url, counting null as 0. Example: all
        // fields null gives 0, and only url "a" set gives 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<ListDataTutorial> list2 = this.list;
        int hashCode3 = (hashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str3 = this.url;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "DataTutorial(id=" + this.id + ", title=" + this.title + ", list=" + this.list + ", url=" + this.url + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
        List<ListDataTutorial> list2 = this.list;
        // Example: a one-item list writes 1, then 1, then that item's id, title and url, before
        // this tutorial's url.
        if (list2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list2.size());
            for (ListDataTutorial item : list2) {
                item.writeToParcel(out, flags);
            }
        }
        out.writeString(this.url);
    }
}
