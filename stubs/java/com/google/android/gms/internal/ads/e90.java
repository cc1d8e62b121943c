package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class e90 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
