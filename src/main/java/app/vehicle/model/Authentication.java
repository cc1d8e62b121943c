/*
 * A value object of four required strings, the accessToken, refreshToken and their two expiration
 * values, mapped from JSON by Gson under the SerializedName keys and carried through an Android
 * Parcel. writeToParcel and the creator must agree on the order accessToken, refreshToken,
 * expiration, refreshExpiration. equals and hashCode both read exactly these four fields.
 */
package app.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.util.HashStep;

import kotlin.jvm.internal.Intrinsics;

public final class Authentication implements Parcelable {

    public static final Creator<Authentication> CREATOR = new AuthenticationCreator();

    @SerializedName("accessToken")
    public final String accessToken;

    @SerializedName("refreshToken")
    public final String refreshToken;

    @SerializedName("expiration")
    public final String expiration;

    @SerializedName("refreshExpiration")
    public final String refreshExpiration;

    /**
     * Rebuilds an Authentication by reading four strings in the order writeToParcel wrote them; a
     * null string from the parcel makes the constructor throw.
     */
    public static final class AuthenticationCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Authentication(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Authentication[size];
        }
    }

    /**
     * Each argument must be non-null. Intrinsics.checkNotNullParameter throws for the first null
     * parameter, before any field is assigned.
     */
    public Authentication(String accessToken, String refreshToken, String expiration, String refreshExpiration) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(expiration, "expiration");
        Intrinsics.checkNotNullParameter(refreshExpiration, "refreshExpiration");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiration = expiration;
        this.refreshExpiration = refreshExpiration;
    }

    @Override
    public final int describeContents() {
        // No special contents are reported, since the object holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Authentication)) {
            return false;
        }
        Authentication authentication = (Authentication) obj;
        if (!Intrinsics.areEqual(this.accessToken, authentication.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, authentication.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiration, authentication.expiration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshExpiration, authentication.refreshExpiration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from accessToken's hash times 31, passes refreshToken and then expiration through
        // HashStep.add with factor 31, and adds refreshExpiration's hash last.
        int b = HashStep.add(this.refreshToken, this.accessToken.hashCode() * 31, 31);
        return this.refreshExpiration.hashCode() + HashStep.add(this.expiration, b, 31);
    }

    @Override
    public final String toString() {
        return "Authentication(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", expiration=" + this.expiration + ", refreshExpiration=" + this.refreshExpiration + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This field order is the parcel format; any change needs the same change in
        // AuthenticationCreator.
        out.writeString(this.accessToken);
        out.writeString(this.refreshToken);
        out.writeString(this.expiration);
        out.writeString(this.refreshExpiration);
    }
}
