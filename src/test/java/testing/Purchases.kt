package testing

import app.billing.BillingManager
import com.android.billingclient.api.b_2

/**
 * Forgets what a test bought: the store's purchases (the billing stand-in's) and the BillingManager singleton's
 * copy both outlive the test's Application, and the next test's Application would restore them.
 */
fun forgetPurchases() {
    b_2.owned.clear()
    BillingManager.INSTANCE.purchases.clear()
}
