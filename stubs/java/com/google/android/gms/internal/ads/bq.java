package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public class bq {
    /** The listener paired with the executor it is called on. */
    public static Set b(p11 listener, e90 executor) {
        return Collections.singleton(new AbstractMap.SimpleImmutableEntry<>(listener, executor));
    }
}
