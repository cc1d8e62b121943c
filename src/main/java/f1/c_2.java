package f1;

import app.billing.BillingManager;
import app.billing.SkuMatcher;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.he;

import java.util.ArrayList;

import kotlin.Pair;

import product.ProductItem;

/**
 * Receives the SKU details of the subscriptions and publishes the matched products.
 */
public final class c_2 implements h2.f_2 {
    public final BillingManager manager;

    public c_2(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public final void a(he result, ArrayList list) {
        if (result.a == 0 && list != null) {
            for (Pair pair : a0.b_2.i(manager.getSubscriptionProducts(), list, SkuMatcher.INSTANCE)) {
                ProductItem productItem = (ProductItem) pair.getFirst();
                productItem.skuDetails = (SkuDetails) pair.getSecond();
                manager.products.add(productItem);
            }
            manager.publishProducts();
        }
    }
}
