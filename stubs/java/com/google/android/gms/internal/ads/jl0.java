package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class jl0 implements fg2 {
    public final Executor executor;

    public jl0(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Object a() {
        return executor;
    }
}
