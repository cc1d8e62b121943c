/*
 * Handles the billing reply with SKU details for the subscriptions. Lists.join pairs each
 * subscription product of BillingManager with its details through SkuMatcher, and each product is
 * stored in manager.products with its details attached. The products are published after the loop.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.he;

import app.util.Lists;

import java.util.ArrayList;

import kotlin.Pair;

import product.ProductItem;

/**
 * Receives the SKU details of the subscriptions and publishes the matched products.
 */
public final class SubscriptionDetailsListener implements h2.f_2 {
    public final BillingManager manager;

    public SubscriptionDetailsListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public final void a(he result, ArrayList list) {
        // Only a reply whose result.a is 0 and whose list is non-null is used; otherwise nothing
        // is added and nothing is published.
        if (result.a == 0 && list != null) {
            for (Pair pair : Lists.join(manager.getSubscriptionProducts(), list, SkuMatcher.INSTANCE)) {
                ProductItem productItem = (ProductItem) pair.getFirst();
                productItem.skuDetails = (SkuDetails) pair.getSecond();
                manager.products.add(productItem);
            }
            manager.publishProducts();
        }
    }
}
