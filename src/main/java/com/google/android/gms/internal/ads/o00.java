/*
 * Binder interface that exposes a wrapped object and a boolean query.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface o00 extends IInterface {
    com.google.android.gms.dynamic.IObjectWrapper b();

    boolean f();
}
