/*
 * Runs only when result.a is 0 and the list is non-null. Lists.join pairs the manager's in-app
 * products with the returned entries through SkuJoinMatcher, and each matched product gets its
 * SkuDetails before the manager republishes.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.he;

import app.util.Lists;

import java.util.ArrayList;

import product.ProductItem;

/**
 * Receives the SKU details of the in-app products and publishes the matched products.
 */
public final class SkuDetailsListener implements h2.f_2 {
	public final BillingManager manager;

	//INAPP handler
	@Override
	public final void a(he result, ArrayList list) {
		final BillingManager billingManager = this.manager;
		if (result.a == 0 && list != null) {
			ArrayList pairs = Lists.join(billingManager.getInAppProducts(), list, SkuJoinMatcher.INSTANCE);
			ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pairs, 10));
			for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) pairs) {
				ProductItem productItem = (ProductItem) pair.getFirst();
				// Sets the field on the same ProductItem objects held by productData, since
				// getInAppProducts filters without copying.
				productItem.skuDetails = (SkuDetails) pair.getSecond();
				arrayList.add(productItem);
			}
			// Each callback appends again; publishProducts keeps one product per SKU.
			billingManager.products.addAll(arrayList);
			billingManager.publishProducts();
		}
	}

	public SkuDetailsListener(final BillingManager billingManager) {
		this.manager = billingManager;
	}
}
