package androidx.lifecycle;

import retrofit2.Retrofit;

/**
 * App state that the minifier merged here: the ads network client, shared by every ApiServiceHolder
 * (F guards it, G is the Retrofit built once).
 */
public final class o {
    public static final Object F = new Object();
    public static Retrofit G;

    private o() {
    }
}
