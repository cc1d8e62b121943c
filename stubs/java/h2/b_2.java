// Stand-in for Google Play Billing's PurchasesUpdatedListener (onPurchasesUpdated is c).
package h2;

import com.google.android.gms.internal.ads.he;

import java.util.ArrayList;

public interface b_2 {
    void c(he result, ArrayList purchases);
}
