package app.billing;

import com.android.billingclient.api.Purchase;
import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.google.android.gms.internal.ads.he;

/**
 * Handles the result of acknowledging a purchase; tries again while the client is connected
 * (after a reconnection, the next purchase query acknowledges it).
 */
public final class PurchaseAckCallback {
	public final BillingManager manager;

	public final Purchase purchase;

	public final void onAcknowledgeResult(he it) {
		BillingManager manager = this.manager;
		Purchase purchase = this.purchase;
		if (it.a == 0) {
			BillingPref.INSTANCE.setPremium(true);
		} else if (manager.billingClient.a()) {
			manager.acknowledgePurchase(purchase);
		}
	}

	public PurchaseAckCallback(final BillingManager billingManager, final Purchase purchase) {
		this.manager = billingManager;
		this.purchase = purchase;
	}
}
