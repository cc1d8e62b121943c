/*
 * Immutable pair of a frame rate and a temporal layer count that compares by both fields and
 * round-trips through a Parcel, float first and then int.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable entry holding a capture frame rate and an SVC temporal layer count.
 */
public final class l1 implements ls {
    public static final Parcelable.Creator<l1> CREATOR = new j1_2();
    public final float a;
    public final int b;

    /**
     * The arguments come count first and rate second, the reverse of the field and parcel order,
     * so callers must not swap them.
     */
    public l1(int svcTemporalLayerCount, float captureFrameRate) {
        this.a = captureFrameRate;
        this.b = svcTemporalLayerCount;
    }

    @Override
    public final void j(bo metadata) {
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
        if (other != null && l1.class == other.getClass()) {
            l1 entry = (l1) other;
            // The floats are compared with ==, so a NaN rate never equals another entry and 0.0
            // equals -0.0.
            if (this.a == entry.a && this.b == entry.b) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The seed is 17*31=527, so a float hash h and a count b give (h+527)*31+b.
        return (Float.valueOf(this.a).hashCode() + 527) * 31 + this.b;
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.a + ", svcTemporalLayerCount=" + this.b;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.a);
        parcel.writeInt(this.b);
    }

    /**
     * This must read in the order writeToParcel writes: the float, then the int.
     */
    public l1(Parcel parcel) {
        this.a = parcel.readFloat();
        this.b = parcel.readInt();
    }
}
