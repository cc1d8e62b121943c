/*
 * Passes the purchases it receives on to the BillingManager it was built with.
 */
package o3;

import app.billing.BillingManager;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.he;

import java.util.List;

/**
 * Receives the owned subscriptions.
 */
public final class k_2 implements h2.d_2 {
    public final BillingManager manager;

    public k_2(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public final void b(he result, List purchases) {
        // The raw list is cast to List<Purchase> without a check.
        manager.handlePurchases(result, (List<Purchase>) purchases);
    }
}
