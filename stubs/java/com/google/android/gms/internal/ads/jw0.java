package com.google.android.gms.internal.ads;

import android.view.View;
import java.util.Map;
import org.json.JSONObject;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public interface jw0 extends View.OnClickListener, View.OnTouchListener {
    Map r();

    JSONObject j();

    JSONObject k();
}
