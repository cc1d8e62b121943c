/*
 * Forwards a row tap to the adapter's onItemClick callback with the item and position captured
 * when ProductAdapter bound that row.
 */
package app.billing.product;

import android.view.View;

import product.ProductItem;

public final class ProductClickListener implements View.OnClickListener {

    public final ProductAdapter adapter;
    public final ProductItem item;
    public final int position;

    public ProductClickListener(ProductAdapter adapter, ProductItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is boxed to match the Integer parameter of Function2.
        adapter.onItemClick.invoke(item, Integer.valueOf(position));
    }
}
