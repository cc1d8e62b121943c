package app.billing;

import com.android.billingclient.api.SkuDetails;

import product.ProductItem;

import xb.l_2;

/**
 * Tells whether a product and SKU details pair carries the same SKU on both sides;
 * used when joining the in-app products with their SKU details.
 */
public final class SkuJoinMatcher extends yb.i_2 implements l_2 {
	public static final SkuJoinMatcher INSTANCE = new SkuJoinMatcher();

	@Override
	public final Object k(Object o) {
		nb.g_2 it = (nb.g_2) o;
		return yb.h_2.a(((ProductItem) it.a).sku, ((SkuDetails) it.b).a());
	}

	public SkuJoinMatcher() {
		super(1);
	}
}
