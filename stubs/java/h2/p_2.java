// Stand-in for Google Play Billing's acknowledgement request: asks the client's service to
// acknowledge the token and tells the callback the result (0 OK, 8 item not owned).
package h2;

import app.billing.PurchaseAckCallback;

import com.android.billingclient.api.b_2;
import com.google.android.gms.internal.ads.he;

import java.util.concurrent.Callable;

public final class p_2 implements Callable<Object> {
    private final b_2 client;
    private final a_2 params;
    private final PurchaseAckCallback callback;

    public p_2(b_2 client, a_2 params, PurchaseAckCallback callback) {
        this.client = client;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public Object call() {
        callback.onAcknowledgeResult(new he(client.acknowledge(params.a) ? 0 : 8));
        return null;
    }
}
