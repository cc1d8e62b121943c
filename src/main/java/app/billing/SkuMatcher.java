package app.billing;

import com.android.billingclient.api.SkuDetails;

import product.ProductItem;

import xb.l_2;

/**
 * Tells whether a product and SKU details pair carries the same SKU on both sides.
 */
public final class SkuMatcher extends yb.i_2 implements l_2 {
	public static final SkuMatcher INSTANCE = new SkuMatcher();

	@Override
	public final Object k(Object o) {
		nb.g_2 it = (nb.g_2) o;
		return yb.h_2.a(((ProductItem) it.a).sku, ((SkuDetails) it.b).a());
	}

	public SkuMatcher() {
		super(1);
	}
}
