// Stand-in for Google Play Billing's BillingClientStateListener (onBillingSetupFinished is a,
// onBillingServiceDisconnected is b).
package h2;

import com.google.android.gms.internal.ads.he;

public interface e_2 {
    void a(he result);

    void b();
}
