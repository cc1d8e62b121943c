package com.google.android.gms.internal.ads;


/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class tv0 {
    public static final hx1 K = new hx1("native_ad_click", "native_ad_view");
}
