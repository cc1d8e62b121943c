package app.billing;

import com.android.billingclient.api.SkuDetails;

import product.ProductItem;

import kotlin.jvm.functions.Function1;

/**
 * Tells whether a product and SKU details pair carries the same SKU on both sides;
 * used when joining the in-app products with their SKU details.
 */
public final class SkuJoinMatcher extends kotlin.jvm.internal.Lambda implements Function1 {
	public static final SkuJoinMatcher INSTANCE = new SkuJoinMatcher();

	@Override
	public final Object invoke(Object o) {
		kotlin.Pair it = (kotlin.Pair) o;
		return kotlin.jvm.internal.Intrinsics.areEqual(((ProductItem) it.getFirst()).sku, ((SkuDetails) it.getSecond()).a());
	}

	public SkuJoinMatcher() {
		super(1);
	}
}
