package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class pf0 {
    public static pf0 h(List futures) {
        return new pf0();
    }

    public yz1 a(Callable combiner, Executor executor) {
        yz1 result = new yz1();
        executor.execute(() -> {
            try {
                result.value = combiner.call();
            } catch (Exception e) {
                result.value = e;
            }
        });
        return result;
    }
}
