package app.backend.transport;

import com.google.android.datatransport.runtime.EventInternal;

/** A batch of events for a backend, with opaque extras. */
public abstract class AbstractBackendRequest {

   public abstract Iterable<EventInternal> events();

   public abstract byte[] extras();
}
