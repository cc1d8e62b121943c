// Stand-in for play-services-maps' RuntimeRemoteException (not served here): a RemoteException
// from a map delegate, unchecked.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
