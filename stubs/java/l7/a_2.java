// Stand-in for Google Play Billing's logger (a warning is f).
package l7;

import android.util.Log;

public final class a_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
