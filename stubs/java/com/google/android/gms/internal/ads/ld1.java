package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.Callable;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class ld1 implements Callable {
    public final int a;
    public final List b;

    public ld1(int a, List b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object call() {
        return b;
    }
}
