package com.google.android.gms.internal.ads;


/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class io1 {
    public final Object a;
    public final Object b;

    public io1(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
