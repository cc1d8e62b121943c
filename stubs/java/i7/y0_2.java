// Stand-in for Google's UMP consent SDK (not served here), under the obfuscated name the app
// calls: the requester, whose executor c runs consent info updates on the main thread.
package i7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class y0_2 {
    public final Executor c = new Handler(Looper.getMainLooper())::post;
}
