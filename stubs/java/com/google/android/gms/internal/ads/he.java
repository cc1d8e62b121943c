// Stand-in for Google Play Billing's BillingResult, under the obfuscated name the app calls: the
// response code (a): 0 OK, 1 user canceled, 5 developer error, 8 item not owned, -1 service
// disconnected, -2 feature not supported, -3 service timeout.
package com.google.android.gms.internal.ads;

public final class he {
    public final int a;

    public he(int responseCode) {
        this.a = responseCode;
    }
}
