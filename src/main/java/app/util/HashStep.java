package app.util;

/**
 * The app's hash step for data-class hashCode: adds a string's hash to the running result, then
 * multiplies by the factor.
 */
public final class HashStep {

    public static int add(String value, int result, int factor) {
        return (value.hashCode() + result) * factor;
    }
}
