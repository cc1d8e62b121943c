package com.google.android.gms.internal.measurement;

/** Stand-in for an internal class of the Google Analytics measurement SDK (not served here); only the members the project calls. */
public interface t0_2 {
    void endAdUnitExposure(String adUnitId, long elapsedRealtime);
}
