package com.google.android.gms.internal.measurement;

import android.os.SystemClock;

/** Stand-in for an internal class of the Google Analytics measurement SDK (not served here); only the members the project calls. */
public abstract class a2_2 implements Runnable {
    public final long b;
    public final boolean c;

    public a2_2(l2_2 owner, boolean current) {
        this.b = SystemClock.elapsedRealtime();
        this.c = current;
    }

    public abstract void a();

    @Override
    public void run() {
        a();
    }
}
