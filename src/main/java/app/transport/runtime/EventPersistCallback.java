/*
 * The critical-section body used by SendEventTask. It stores the event through the scheduler's
 * event store, then asks the work scheduler to schedule work for the same transport context, with
 * both steps inside one call from the guard.
 */
package app.transport.runtime;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Persists the event and schedules its upload inside the critical section. */
public final class EventPersistCallback implements SynchronizationGuard.CriticalSection {
    public final DefaultScheduler scheduler;
    public final TransportContext transportContext;
    public final EventInternal event;

    public EventPersistCallback(DefaultScheduler scheduler, TransportContext transportContext, EventInternal event) {

        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final Object execute() {
        DefaultScheduler schedulerField = scheduler;
        schedulerField.eventStore
                .persist(transportContext, event);
        // This runs after persist, so the scheduled work comes after the event is stored. The
        // second argument is the attempt number, here 1, and null is returned because the section
        // has no result.
        schedulerField.workScheduler.schedule(transportContext, 1);
        return null;
    }
}
