// Stand-in for Google Play Billing's request timeout: tells the acknowledgement's callback that
// the service did not answer in time (-3, SERVICE_TIMEOUT).
package h2;

import app.billing.PurchaseAckCallback;

import com.google.android.gms.internal.ads.he;

public final class o implements Runnable {
    private final Object callback;

    public o(int kind, Object callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ((PurchaseAckCallback) callback).onAcknowledgeResult(new he(-3));
    }
}
