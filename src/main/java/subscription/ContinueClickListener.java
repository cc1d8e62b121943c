package subscription;

import android.view.View;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

import product.ProductItem;

/**
 * Continue on the paywall (kind 0): starts the store's purchase of the selected plan once its
 * store details have arrived.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ContinueClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SubscriptionActivity activity = (SubscriptionActivity) owner;
                ProductItem product = activity.selectedProduct;
                if (product != null && product.skuDetails != null) {
                    activity.billingManager.launchBillingFlow(activity, product.skuDetails);
                }
                break;
        }
    }
}
