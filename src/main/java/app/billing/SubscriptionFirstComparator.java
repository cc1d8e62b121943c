package app.billing;

import com.google.android.gms.internal.ads.ve;

import java.util.Comparator;

import product.ProductItem;

/**
 * Orders preferred products before the others.
 */
public final class SubscriptionFirstComparator<T> implements Comparator {

	@Override
	public final int compare(Object currentProduct, Object nextProduct) {
		return ve.h(
				!((ProductItem) currentProduct).isPreferred(),
				!((ProductItem) nextProduct).isPreferred()
		);
	}
}
