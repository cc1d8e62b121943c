package app.ads.client;

import e6.n_2;

/** Stand-in for the Google Mobile Ads SDK's internal settings holder (not served here): reads flags at their defaults. */
public final class AdSettings {
    public static final AdSettings INSTANCE = new AdSettings();
    public final n_2.Flags flags = n_2.d.c;
}
