package com.google.android.gms.internal.ads;

import android.os.Bundle;
import java.util.List;
import java.util.concurrent.Executor;
/** Stand-in for an internal class of the Google Mobile Ads SDK (not served here); only the members the project calls. */
public abstract class fg1 {
    public Executor a;
    public pb1 c;
    public Request e;
    public String h;

    public abstract Object b(String name, List values, Bundle extras, boolean first, boolean second);

    public static final class Request {
        public String f;
        public Extras d;
    }

    public static final class Extras {
        public Bundle I;
    }
}
