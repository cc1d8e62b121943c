package app.transport.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.backend.transport.BackendRegistry;
import app.completion.CompletionCallback;
import app.transport.EventContextImpl;
import app.transport.EventImpl;
import app.transport.TransportRuntime;
import app.transport.persistence.Repository;
import app.transport.scheduling.WorkScheduler;
import app.transport.synchronization.ClientHealthMetrics;

public final class DefaultScheduler implements Scheduler {
    /**
     * Logs under the TransportRuntime class name, not this class.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final ClientHealthMetrics clientHealth;
    public final Repository lockingStore;
    public final BackendRegistry eventStore;
    public final WorkScheduler workScheduler;

    /**
     * The constructor argument order differs from the field order, and SchedulerFactory passes the
     * arguments in this order.
     */
    public DefaultScheduler(Executor executor, BackendRegistry eventStore, WorkScheduler workScheduler, Repository lockingStore, ClientHealthMetrics clientHealth) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.lockingStore = lockingStore;
        this.clientHealth = clientHealth;
    }

    /**
     * Returns at once. Lookup, conversion and persistence happen later on the executor, so callers
     * must wait on the completion callback.
     */
    @Override
    public final void schedule(EventContextImpl eventContext, EventImpl event, CompletionCallback completionCallback) {
        Executor executor = this.executor;
        executor.execute(new SendEventTask(this, event, completionCallback, eventContext));
    }
}
