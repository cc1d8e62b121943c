package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class pb1 {
    public final Map c = new HashMap();
    public final Map adapters = new HashMap();
    public String e = "";

    public mw1 a() {
        return mw1.b(adapters);
    }
}
