/*
 * A closed int range with step 1. All empty ranges compare equal and hash to -1, while non-empty
 * ranges compare and hash by their two endpoints.
 */
package app.range;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {

    public static final IntRange EMPTY;

    static {
        // With first one above last, the range is empty, giving the shared empty instance.
        EMPTY = new IntRange(1, 0);
    }

    public IntRange(int first, int last) {
        super(first, last, 1);

    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // When both ranges are empty the endpoint check is skipped, so 5..2 equals 1..0.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntProgression intRange = (IntRange) other;
                if (getFirst() != intRange.getFirst() || this.getLast() != intRange.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..7 hashes to 2*31+7 = 69.
        return (getFirst() * 31) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();

    }
}
