package com.google.android.gms.internal.ads;

import android.os.Parcelable;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public interface ls extends Parcelable {
    void j(bo metadata);
}
