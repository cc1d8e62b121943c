// Stand-in for play-services-maps' RuntimeRemoteException (not served here), under the name the app
// calls: a RemoteException from a map delegate, unchecked.
package remote;

import android.os.RemoteException;

public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
