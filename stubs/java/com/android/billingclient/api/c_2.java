// Stand-in for Google Play Billing's SkuDetailsParams and its Builder (a_2), under the obfuscated
// names the app calls: the product type (a) and the SKUs (b) to ask details for.
package com.android.billingclient.api;

import java.util.List;

public final class c_2 {
    public final String a;
    public final List<String> b;

    c_2(String type, List<String> skus) {
        this.a = type;
        this.b = skus;
    }

    public static final class a_2 {
        public String a;
        public List<String> b;

        /** build */
        public c_2 a() {
            return new c_2(a, b);
        }
    }
}
