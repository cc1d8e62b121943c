// Stand-in for Google Play Billing's SkuDetailsResponseListener (onSkuDetailsResponse is a).
package h2;

import com.google.android.gms.internal.ads.he;

import java.util.ArrayList;

public interface f_2 {
    void a(he result, ArrayList skuDetails);
}
