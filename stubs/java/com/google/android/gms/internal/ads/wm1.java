package com.google.android.gms.internal.ads;

import app.ads.client.AdResponse;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class wm1 {
    public final Source a;

    public wm1(Source a) {
        this.a = a;
    }

    public interface Source {
        AdResponse d() throws Exception;
    }
}
