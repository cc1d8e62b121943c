// Stand-in for Google Play Billing's fixed results that the client returns without a request.
package h2;

import com.google.android.gms.internal.ads.he;

public final class k_2 {
    /** FEATURE_NOT_SUPPORTED */
    public static final he b = new he(-2);
    /** DEVELOPER_ERROR: no valid purchase token */
    public static final he i = new he(5);
    /** SERVICE_DISCONNECTED */
    public static final he l = new he(-1);
}
