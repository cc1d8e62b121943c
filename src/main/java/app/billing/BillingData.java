/*
 * Supplies the product catalog and feature list that BillingManager reads.
 */
package app.billing;

import java.util.ArrayList;
import java.util.List;

import product.ProductItem;

public interface BillingData {

	List<ProductItem> getProducts();

	ArrayList getFeatures();
}
