package appevent;

import android.os.IBinder;

/** Stand-in for the Google Mobile Ads SDK's internal proxy to an app event listener in another process (not served here). */
public final class AppEventListenerProxy implements AppEventListener {
    public final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
