// Stand-in for Google's UMP consent SDK (not served here), under the obfuscated name the app
// calls: the SDK's entry, a(context).b() gives this device's consent information.
package i7;

import android.content.Context;

public final class n0_2 {
    private static n0_2 instance;
    private final t0_2 consentInformation = new t0_2();

    public static synchronized n0_2 a(Context context) {
        if (instance == null) {
            instance = new n0_2();
        }
        return instance;
    }

    public t0_2 b() {
        return consentInformation;
    }
}
