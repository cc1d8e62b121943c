package persistence;

/**
 * Stand-in for the event store of the Android data transport runtime: its Function interface,
 * which the served library keeps to its own package.
 */
public final class EventDatabase {
    public interface Function {
        Object apply(Object input);
    }
}
