package com.google.android.gms.internal.ads;

/**
 * The vehicle database's converters for its JSON columns, held once by the DAO. The adapters do
 * the conversion with Gson themselves.
 */
public final class pp0 {

    public pp0(Object unused) {
    }
}
