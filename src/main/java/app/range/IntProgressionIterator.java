/*
 * Yields first, first+step, and so on up to and including last, for a positive or negative step.
 * The constructor decides whether anything is yielded, and nextInt advances until it returns last,
 * then clears the flag.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {

    public final int step;

    public final int last;

    public boolean hasNextValue;

    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasNext = true;
        // Counting from 1 to 5 by 2 yields 1, 3, 5. The end is found only when next equals last
        // exactly, so last must be reachable from first by whole steps.
        if (step > 0 ? first > last : first < last) {
            hasNext = false;
        }
        this.hasNextValue = hasNext;
        // An empty progression parks next on last, so the first nextInt takes the result == last
        // branch and throws.
        this.next = !hasNext ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public final int nextInt() {
        int result = next;
        if (result == last) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            next = result + step;
            return result;
        }

        return result;
    }
}
