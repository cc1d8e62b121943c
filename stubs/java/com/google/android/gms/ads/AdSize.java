// Stand-in for play-services-ads (not served here).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** An anchored adaptive banner. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
