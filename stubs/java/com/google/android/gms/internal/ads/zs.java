package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import org.json.JSONObject;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public interface zs {
    void p();

    void b(MotionEvent event);

    JSONObject a_6();

    JSONObject zza();
}
