package com.google.android.gms.internal.ads;

import app.ads.client.AdResponse;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public interface mk1 {
    AdResponse zza() throws mm1;
}
