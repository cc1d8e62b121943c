package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class kl1 {
    public static void b(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
