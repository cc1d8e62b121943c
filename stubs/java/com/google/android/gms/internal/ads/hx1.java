package com.google.android.gms.internal.ads;


/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class hx1 {
    public final Object[] items;
    public final int d;

    public hx1(Object... items) {
        this.items = items;
        this.d = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
