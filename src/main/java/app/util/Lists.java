package app.util;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The app's list helpers.
 */
public final class Lists {

    /**
     * Joins two lists: each pair of an element of the first and one of the second for which the
     * predicate holds, in the first list's order.
     */
    public static ArrayList<Pair> join(Iterable first, Iterable second, Function1 predicate) {
        ArrayList<Pair> pairs = new ArrayList<>();
        for (Object a : first) {
            for (Object b : second) {
                Pair pair = new Pair(a, b);
                if ((Boolean) predicate.invoke(pair)) {
                    pairs.add(pair);
                }
            }
        }
        return pairs;
    }
}
