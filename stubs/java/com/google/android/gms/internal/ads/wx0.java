package com.google.android.gms.internal.ads;


/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class wx0 {
    public final lm1 a;

    public wx0(lm1 a) {
        this.a = a;
    }
}
