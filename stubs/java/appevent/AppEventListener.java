package appevent;

import android.os.IInterface;

/** Stand-in for the Google Mobile Ads SDK's internal app event listener binder interface (not served here). */
public interface AppEventListener extends IInterface {
}
