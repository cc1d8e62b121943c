package internal;

/**
 * The time (SystemClock.elapsedRealtime) of the last click a throttled click listener accepted.
 */
public final class ClickThrottle {
    public long lastClickTime;
}
