package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class mx1 extends mw1 {
    public static final mx1 C = new mx1(Collections.emptyMap());

    public mx1(Map map) {
        super(map);
    }
}
