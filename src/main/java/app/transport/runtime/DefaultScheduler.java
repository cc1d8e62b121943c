/*
 * Schedules transport events off the caller's thread. schedule wraps the event, its context and
 * its completion callback in a SendEventTask and hands the task to the executor. That task reads
 * the backend registry, event store, work scheduler and synchronization guard kept here, and logs
 * warnings through the shared logger. SchedulerFactory builds instances.
 */
package app.transport.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import app.completion.CompletionCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DefaultScheduler implements Scheduler {
    /**
     * The logger is named after TransportRuntime, so these warnings appear under that class's
     * name.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final SynchronizationGuard guard;
    public final EventStore eventStore;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public final void schedule(EventInternal event, TransportContext transportContext, CompletionCallback completionCallback) {

        // Returns at once. Success or failure is reported later through the completion callback,
        // not by this method.
        executor.execute(new SendEventTask(this, transportContext, completionCallback, event));
    }
}
