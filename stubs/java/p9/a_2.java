package p9;

/** Stand-in for Firebase A/B Testing's exception (not served here). */
public final class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
