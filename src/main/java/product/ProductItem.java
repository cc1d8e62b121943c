package product;

import com.android.billingclient.api.SkuDetails;

/**
 * One plan of the paywall (also named model.ProductItem): its store type (1 in-app, 2
 * subscription), SKU, badge text, popular flag and label. The store's SkuDetails and the
 * selection are set later.
 */
public final class ProductItem {
    public final int type;
    public final String sku;
    public final String badge;
    public final boolean popular;
    public final String title;
    public SkuDetails skuDetails;
    public boolean selected;

    public ProductItem(int type, String sku, String badge, boolean popular, String title) {
        this.type = type;
        this.sku = sku;
        this.badge = badge;
        this.popular = popular;
        this.title = title;
    }

    public boolean isPopular() {
        return popular;
    }

    /** The billing ranking puts the popular plan first. */
    public boolean isPreferred() {
        return popular;
    }
}
