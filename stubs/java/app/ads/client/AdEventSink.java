package app.ads.client;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an internal event source of the Google Mobile Ads SDK (not served here): keeps its listeners. */
public class AdEventSink {
    public final List<AdListener> listeners = new ArrayList<>();

    public void registerListener(AdListener listener) {
        listeners.add(listener);
    }
}
