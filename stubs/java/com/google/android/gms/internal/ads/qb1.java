package com.google.android.gms.internal.ads;


/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class qb1 {
    public final String a;
    public final Object b;

    public qb1(String a, Object b) {
        this.a = a;
        this.b = b;
    }
}
