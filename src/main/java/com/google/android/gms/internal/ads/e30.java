package com.google.android.gms.internal.ads;

/**
 * The app's hash step for data-class hashCode: adds a string's hash to the running result, then
 * multiplies by the factor.
 */
public final class e30 {

    public static int b(String value, int result, int factor) {
        return (value.hashCode() + result) * factor;
    }
}
