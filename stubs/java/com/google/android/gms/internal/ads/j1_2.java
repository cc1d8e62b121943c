package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class j1_2 implements Parcelable.Creator<l1> {
    @Override
    public l1 createFromParcel(Parcel parcel) {
        return new l1(parcel);
    }

    @Override
    public l1[] newArray(int size) {
        return new l1[size];
    }
}
