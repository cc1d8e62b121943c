/*
 * Forwards an int setting for an audio attributes builder to kl1.b.
 */
package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;

public final class ll1 {
    public static void a(AudioAttributes.Builder builder, int value) {
        kl1.b(builder, value);
    }
}
