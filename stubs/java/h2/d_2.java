// Stand-in for Google Play Billing's PurchasesResponseListener (onQueryPurchasesResponse is b).
package h2;

import com.google.android.gms.internal.ads.he;

import java.util.List;

public interface d_2 {
    void b(he result, List purchases);
}
