package com.google.android.gms.internal.ads;


/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public interface kd0 {
    void E0(String name, kw handler);

    Client s();

    interface Client {
        void I4(Object value);
    }
}
