/*
 * Immutable record of an app listing, filled from JSON through Gson field names and passed between
 * Android components as a Parcelable. equals, hashCode and toString cover all fifteen fields, so
 * two instances with the same values compare equal. writeToParcel and CREATOR.createFromParcel
 * must keep one field order, since a Parcel holds values without names; a field added to one side
 * has to be added to the other at the same position.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.HashStep;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FoxApp implements Parcelable {

    /**
     * Each SerializedName gives the JSON key Gson reads into the field, so renaming a Java field
     * does not change the wire format; id comes from the key _id.
     */
    @SerializedName("_id")
    public final String id;
    @SerializedName("image")
    public final String image;
    @SerializedName("title")
    public final String title;
    @SerializedName("storeAppId")
    public final String storeAppId;
    @SerializedName("rating")
    public final double rating;
    @SerializedName("totalRate")
    public final long totalRate;
    @SerializedName("description")
    public final String description;
    @SerializedName("groupId")
    public final String groupId;
    @SerializedName("url")
    public final String url;
    @SerializedName("createdAt")
    public final String createdAt;
    @SerializedName("updatedAt")
    public final String updatedAt;
    @SerializedName("offerwallBonus")
    public final int offerwallBonus;
    @SerializedName("offerwallBonusUnit")
    public final String offerwallBonusUnit;
    @SerializedName("offerwallDescription")
    public final String offerwallDescription;
    /**
     * The only reference field the constructor does not null-check; it may be null, and hashCode,
     * the parcel writer and the parcel reader all accept that.
     */
    @SerializedName("screenshots")
    public final List<String> screenshots;

    /**
     * Every String argument goes through checkNotNullParameter, and a null one throws
     * NullPointerException naming the parameter; rating, totalRate and offerwallBonus are
     * primitives and screenshots is not checked.
     */
    public FoxApp(String id, String image, String title, String storeAppId, double rating, long totalRate, String description, String groupId,
                  String url, String createdAt, String updatedAt, int offerwallBonus, String offerwallBonusUnit, String offerwallDescription,
                  ArrayList<String> screenshots) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(storeAppId, "storeAppId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(offerwallBonusUnit, "offerwallBonusUnit");
        Intrinsics.checkNotNullParameter(offerwallDescription, "offerwallDescription");
        this.id = id;
        this.image = image;
        this.title = title;
        this.storeAppId = storeAppId;
        this.rating = rating;
        this.totalRate = totalRate;
        this.description = description;
        this.groupId = groupId;
        this.url = url;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.offerwallBonus = offerwallBonus;
        this.offerwallBonusUnit = offerwallBonusUnit;
        this.offerwallDescription = offerwallDescription;
        this.screenshots = screenshots;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FoxApp)) return false;
        FoxApp foxApp = (FoxApp) other;
        if (!Intrinsics.areEqual(this.id, foxApp.id)) return false;
        if (!Intrinsics.areEqual(this.image, foxApp.image)) return false;
        if (!Intrinsics.areEqual(this.title, foxApp.title)) return false;
        if (!Intrinsics.areEqual(this.storeAppId, foxApp.storeAppId)) return false;
        // Boxing the doubles makes the comparison use Double.equals, under which NaN equals NaN
        // and 0.0 differs from -0.0, consistent with the Double.hashCode used in hashCode.
        if (!Intrinsics.areEqual((Double) this.rating, (Double) foxApp.rating)) return false;
        if (this.totalRate != foxApp.totalRate) return false;
        if (!Intrinsics.areEqual(this.description, foxApp.description)) return false;
        if (!Intrinsics.areEqual(this.groupId, foxApp.groupId)) return false;
        if (!Intrinsics.areEqual(this.url, foxApp.url)) return false;
        if (!Intrinsics.areEqual(this.createdAt, foxApp.createdAt)) return false;
        if (!Intrinsics.areEqual(this.updatedAt, foxApp.updatedAt)) return false;
        if (this.offerwallBonus != foxApp.offerwallBonus) return false;
        if (!Intrinsics.areEqual(this.offerwallBonusUnit, foxApp.offerwallBonusUnit)) return false;
        if (!Intrinsics.areEqual(this.offerwallDescription, foxApp.offerwallDescription)) return false;
        if (!Intrinsics.areEqual(this.screenshots, foxApp.screenshots)) return false;
        return true;
    }

    /**
     * Starts from id, which the constructor guarantees is non-null, and feeds each following field
     * in declaration order through HashStep.add with a multiplier of 31.
     */
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        result = HashStep.add(this.image, result, 31);
        result = HashStep.add(this.title, result, 31);
        result = HashStep.add(this.storeAppId, result, 31);
        // The primitive fields get no HashStep call: rating's hash is added to the running value
        // and multiplied by 31, totalRate's hash is added and multiplied again, and that result
        // goes into the step for description.
        result = HashStep.add(this.description, ((result + Double.hashCode(this.rating)) * 31 + Long.hashCode(this.totalRate)) * 31, 31);
        result = HashStep.add(this.groupId, result, 31);
        result = HashStep.add(this.url, result, 31);
        result = HashStep.add(this.createdAt, result, 31);
        // offerwallBonus is folded the same way, added to the value after updatedAt and then
        // multiplied by 31.
        result = (HashStep.add(this.updatedAt, result, 31) + this.offerwallBonus) * 31;
        result = HashStep.add(this.offerwallBonusUnit, result, 31);
        result = HashStep.add(this.offerwallDescription, result, 31);
        // A null screenshots list contributes 0 instead of calling hashCode on it.
        return result + (this.screenshots == null ? 0 : this.screenshots.hashCode());
    }

    public String toString() {
        return "FoxApp(id=" + this.id + ", image=" + this.image + ", title=" + this.title + ", storeAppId=" + this.storeAppId + ", rating=" + this.rating + ", totalRate=" + this.totalRate + ", description=" + this.description + ", groupId=" + this.groupId + ", url=" + this.url + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", offerwallBonus=" + this.offerwallBonus + ", offerwallBonusUnit=" + this.offerwallBonusUnit + ", offerwallDescription=" + this.offerwallDescription + ", screenshots=" + this.screenshots + ')';
    }

    /**
     * 0 says the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order; createFromParcel reads them back in exactly this
     * order and with matching types, so the two must change together.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.image);
        out.writeString(this.title);
        out.writeString(this.storeAppId);
        out.writeDouble(this.rating);
        out.writeLong(this.totalRate);
        out.writeString(this.description);
        out.writeString(this.groupId);
        out.writeString(this.url);
        out.writeString(this.createdAt);
        out.writeString(this.updatedAt);
        out.writeInt(this.offerwallBonus);
        out.writeString(this.offerwallBonusUnit);
        out.writeString(this.offerwallDescription);
        // writeStringList also handles a null list, which createStringArrayList reads back as
        // null.
        out.writeStringList(this.screenshots);
    }

    public static final Parcelable.Creator<FoxApp> CREATOR = new Parcelable.Creator<FoxApp>() {
        @Override
        public FoxApp[] newArray(int size) {
            return new FoxApp[size];
        }

        @Override
        public FoxApp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads happen in the order they were
            // written. A string read back as null reaches the constructor and fails its null
            // check.
            return new FoxApp(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
            );
        }
    };
}
