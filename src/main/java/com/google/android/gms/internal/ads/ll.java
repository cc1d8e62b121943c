package com.google.android.gms.internal.ads;

import java.util.HashSet;

/**
 * Keeps a comma-separated list of registered module names.
 */
public final class ll {
    public static final HashSet<String> a = new HashSet<>();
    public static String b = "media3.common";

    /**
     * Synchronized, so the set and the string are updated together.
     */
    public static synchronized void a(String name) {
        // Only names not seen before are appended, so b lists each name once.
        if (a.add(name)) {
            b = b + ", " + name;
        }
    }
}
