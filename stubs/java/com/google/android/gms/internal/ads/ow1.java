package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class ow1 extends LinkedHashSet {
}
