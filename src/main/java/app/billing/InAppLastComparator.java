/*
 * compareValues puts false before true, so products whose type is 1 compare greater and come after
 * all others; two products on the same side compare as 0.
 */
package app.billing;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import product.ProductItem;

/**
 * Orders products of type 1 (in-app) after the others.
 */
public final class InAppLastComparator<T> implements Comparator {

	@Override
	public final int compare(Object currentProduct, Object nextProduct) {
		return ComparisonsKt.compareValues(
				((ProductItem) currentProduct).type == 1,
				((ProductItem) nextProduct).type == 1
		);
	}
}
