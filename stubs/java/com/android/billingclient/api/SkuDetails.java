// Stand-in for Google Play Billing's SkuDetails: the store's JSON for one product (b) and its SKU.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
    }

    /** getSku */
    public String a() {
        return b.optString("productId");
    }
}
