/*
 * Compares the negated preferred flags: a preferred product maps to false, which sorts before
 * true, so it comes first; equal flags compare as 0.
 */
package app.billing;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import product.ProductItem;

/**
 * Orders preferred products before the others.
 */
public final class PreferredFirstComparator<T> implements Comparator {

	@Override
	public final int compare(Object currentProduct, Object nextProduct) {
		return ComparisonsKt.compareValues(
				!((ProductItem) currentProduct).isPreferred(),
				!((ProductItem) nextProduct).isPreferred()
		);
	}
}
