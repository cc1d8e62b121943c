package com.google.android.gms.internal.ads;

import java.util.Map;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public class mw1 {
    public final Map map;
    public ow1 a;

    public mw1(Map map) {
        this.map = map;
    }

    public static mx1 b(Map map) {
        return new mx1(map);
    }

    public ow1 c() {
        ow1 entries = new ow1();
        entries.addAll(map.entrySet());
        return entries;
    }
}
