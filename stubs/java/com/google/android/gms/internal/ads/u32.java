package com.google.android.gms.internal.ads;


/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class u32 {
    public static final jl0 A = new jl0(f90.a);
}
