package com.google.android.gms.internal.ads;


/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class oq {
    public static final cq l0 = new cq(Boolean.FALSE);
    public static final cq z7 = new cq(Boolean.FALSE);
}
