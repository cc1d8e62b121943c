/*
 * Provider that reads the source's c field anew on each call, so later changes to it show.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements wf2 {
    public final mo0 a;

    public oo0(mo0 source) {
        this.a = source;
    }

    @Override
    public final Object a() {
        return this.a.c;
    }
}
