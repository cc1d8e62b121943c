package com.google.android.gms.internal.ads;


/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class sb1 {
    public final String a;
    public final boolean b;
    public final boolean c;
    public final Object d;

    public sb1(String a, boolean b, boolean c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
