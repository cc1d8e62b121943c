package com.google.android.gms.internal.measurement;

/** Stand-in for an internal class of the Google Analytics measurement SDK (not served here); only the members the project calls. */
public class l2_2 {
    public final t0_2 g;

    public l2_2(t0_2 service) {
        this.g = service;
    }
}
