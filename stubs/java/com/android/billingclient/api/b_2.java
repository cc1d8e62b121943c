// Stand-in for Google Play Billing's client (BillingClientImpl), under the obfuscated name the app
// calls, with only the members it calls. Play Billing is not served here and there is no store:
// the client connects on the main looper, answers SKU details from the small product table below,
// and every billing flow ends canceled (unpaid). The account's purchases are the store's, one list
// for the process whichever client asks, empty until a test's own call (reportPurchase, or adding
// to owned) puts a purchase there.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.he;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    // The store's products: SKU, type, price, price in micros, billing period, free trial period.
    private static final String[][] PRODUCTS = {
            {"year", "subs", "$29.99", "29990000", "P1Y", "P3D"},
            {"monthly", "subs", "$4.99", "4990000", "P1M", ""},
            {"lifetime", "inapp", "$49.99", "49990000", "", ""}};

    /** Connection state: 0 disconnected, 1 connecting, 2 connected. */
    public int a;
    /** Whether the connected service supports acknowledging purchases. */
    public boolean k;
    /** Purchases that the signed-in account owns at the store. */
    public static final ArrayList<Purchase> owned = new ArrayList<>();
    private final h2.b_2 listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public b_2(boolean enablePendingPurchases, Context context, h2.b_2 listener) {
        this.listener = listener;
    }

    /** isReady */
    public boolean a() {
        return a == 2;
    }

    /** startConnection */
    public void d(h2.e_2 stateListener) {
        a = 1;
        handler.post(() -> {
            a = 2;
            k = true;
            stateListener.a(new he(0));
        });
    }

    /** querySkuDetailsAsync: the details of the requested SKUs of the requested type. */
    public void c(c_2 params, h2.f_2 detailsListener) {
        handler.post(() -> {
            ArrayList<SkuDetails> details = new ArrayList<>();
            for (String[] p : PRODUCTS) {
                if (p[1].equals(params.a) && params.b.contains(p[0])) {
                    try {
                        details.add(new SkuDetails(new JSONObject().put("productId", p[0]).put("type", p[1])
                                .put("price", p[2]).put("price_amount_micros", Long.parseLong(p[3]))
                                .put("price_currency_code", "USD").put("subscriptionPeriod", p[4])
                                .put("freeTrialPeriod", p[5]).toString()));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            detailsListener.a(new he(0), details);
        });
    }

    /** queryPurchasesAsync: the owned purchases of the given type. */
    public void b(String type, h2.d_2 purchasesListener) {
        handler.post(() -> {
            ArrayList<Purchase> result = new ArrayList<>();
            for (Purchase purchase : owned) {
                for (String[] p : PRODUCTS) {
                    if (p[0].equals(purchase.c.optString("productId")) && p[1].equals(type)) {
                        result.add(purchase);
                    }
                }
            }
            purchasesListener.b(new he(0), result);
        });
    }

    /** launchBillingFlow: the purchase sheet is closed without paying (1, USER_CANCELED). */
    public he launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> listener.c(new he(1), null));
        return new he(0);
    }

    /** For tests only: the account buys the SKU and the client reports the purchase. */
    public void reportPurchase(String sku) throws JSONException {
        Purchase purchase = new Purchase(new JSONObject().put("orderId", "GPA.test-" + owned.size())
                .put("productId", sku).put("purchaseToken", "token-" + sku + "-" + owned.size())
                .put("purchaseState", 0).put("acknowledged", false).toString(), "");
        owned.add(purchase);
        handler.post(() -> listener.c(new he(0), new ArrayList<>(List.of(purchase))));
    }

    /** The service side of acknowledgePurchase: marks the owned purchase with this token. */
    public boolean acknowledge(String token) {
        for (Purchase purchase : owned) {
            if (token.equals(purchase.c.optString("purchaseToken"))) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }

    /** The handler that results are delivered on. */
    public Handler e() {
        return handler;
    }

    /** The result when a request could not be started. */
    public he f() {
        return h2.k_2.l;
    }

    /** Runs a service request on the handler; onTimeout runs if it has not finished in time. */
    public Future<Object> g(Callable<Object> request, long timeoutMillis, Runnable onTimeout, Handler resultHandler) {
        FutureTask<Object> task = new FutureTask<>(request);
        resultHandler.post(task);
        resultHandler.postDelayed(() -> {
            if (!task.isDone()) {
                task.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return task;
    }
}
