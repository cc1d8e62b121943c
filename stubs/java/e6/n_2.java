package e6;

import com.google.android.gms.internal.ads.cq;

/** Stand-in for the Google Mobile Ads SDK's internal flag registry (not served here): each flag reads as its default. */
public final class n_2 {
    public static final n_2 d = new n_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(cq flag) {
            return flag.b;
        }
    }
}
