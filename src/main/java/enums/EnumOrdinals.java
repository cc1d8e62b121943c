package enums;

/**
 * Ordinals of the app's int-coded enums: a value v (1..n) stands for the constant of ordinal v - 1.
 */
public final class EnumOrdinals {

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
