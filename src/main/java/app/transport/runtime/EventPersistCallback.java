package app.transport.runtime;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Persists the event and schedules its upload inside the critical section. */
public final class EventPersistCallback implements SynchronizationGuard.CriticalSection {
    public final DefaultScheduler scheduler;
    public final TransportContext event;
    public final EventInternal eventContext;

    public EventPersistCallback(DefaultScheduler scheduler, TransportContext event, EventInternal eventContext) {

        this.scheduler = scheduler;
        this.event = event;
        this.eventContext = eventContext;
    }

    @Override
    public final Object execute() {
        DefaultScheduler schedulerField = scheduler;
        // The order matters: the event is stored before upload work is scheduled for it.
        schedulerField.lockingStore
                .persist(event, eventContext);
        schedulerField.workScheduler.schedule(event, 1);
        // No value is produced, so the critical section yields null.
        return null;
    }
}
