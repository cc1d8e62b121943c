package b7;

/** Stand-in for the Google Mobile Ads SDK's internal null check (not served here). */
public final class a_2 {
    public static Object f(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
