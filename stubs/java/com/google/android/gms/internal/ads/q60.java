package com.google.android.gms.internal.ads;


/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class q60 {
    public final Holder c = new Holder();

    public static final class Holder {
        public final Object l = new Object();
    }
}
