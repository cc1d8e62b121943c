package app.util;

/** Stand-in for the Google Mobile Ads SDK's internal key helper (not served here): joins the parts of a lookup key. */
public final class KeyUtils {
    public static String buildKey(String prefix, String key, String group) {
        return prefix + "#" + key + "#" + group;
    }
}
