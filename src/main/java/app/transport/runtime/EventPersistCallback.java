package app.transport.runtime;

import app.transport.Event;
import app.transport.EventContext;
import app.transport.synchronization.ClientHealthMetrics;

/** Persists the event and schedules its upload inside the critical section. */
public final class EventPersistCallback implements ClientHealthMetrics.CriticalSection {
    public final DefaultScheduler scheduler;
    public final Event event;
    public final EventContext eventContext;

    public EventPersistCallback(DefaultScheduler scheduler, Event event, EventContext eventContext) {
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
