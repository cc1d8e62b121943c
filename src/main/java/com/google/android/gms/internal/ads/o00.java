package com.google.android.gms.internal.ads;

import android.os.IInterface;

/**
 * It extends IInterface, so implementations can be exposed through a Binder.
 */
public interface o00 extends IInterface {
    c7.b_2 b();

    boolean f();
}
