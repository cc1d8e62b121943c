// Stand-in for Google's UMP consent SDK (not served here), under the obfuscated name the app
// calls: the consent information, with b the requester that updates it.
package i7;

import com.google.android.ump.ConsentInformation;

public final class t0_2 implements ConsentInformation {
    public final y0_2 b = new y0_2();

    /** The stand-in's consent server never requires a form. */
    @Override
    public boolean isConsentFormAvailable() {
        return false;
    }
}
