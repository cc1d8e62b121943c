package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.concurrent.Executor;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public final class aa1 {
    public final Context context;
    public final Executor executor;
    public final ez0 dependency;

    public aa1(Context context, Executor executor, ez0 dependency) {
        this.context = context;
        this.executor = executor;
        this.dependency = dependency;
    }
}
