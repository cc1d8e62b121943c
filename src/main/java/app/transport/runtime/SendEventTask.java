/*
 * The runnable DefaultScheduler submits to its executor for one event. It finds the transport
 * backend by the context's backend name and lets the backend decorate the event. It then persists
 * and schedules the decorated event through EventPersistCallback inside the guard's critical
 * section. The completer is finished with an IllegalArgumentException if no backend is registered,
 * with the callback's stored result on success, or with an exception thrown along the way.
 */
package app.transport.runtime;

import java.util.logging.Logger;

import com.google.android.datatransport.runtime.backends.TransportBackend;
import app.completion.CompletionCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Looks up the backend for the event, converts the event context with it and
 * persists the result, then completes the callback.
 */
public final class SendEventTask implements Runnable {
    public final DefaultScheduler scheduler;
    public final TransportContext transportContext;
    public final EventInternal event;
    public final CompletionCallback callback;

    public SendEventTask(DefaultScheduler scheduler, TransportContext transportContext, CompletionCallback callback, EventInternal event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void run() {
        Logger logger;
        DefaultScheduler schedulerField;
        TransportContext context = transportContext;
        CompletionCallback completion = callback;
        EventInternal original = event;
        schedulerField = scheduler;
        // getClass() acts as a null check on the scheduler, failing before any work is done.
        schedulerField.getClass();
        logger = DefaultScheduler.logger;
        try {
            TransportBackend backend = schedulerField.backendRegistry
                    .get(context.getBackendName());
            // An unregistered backend name is reported through the callback instead of thrown. For
            // example, a context naming backend x that is absent from the registry logs "Transport
            // backend 'x' is not registered".
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", context.getBackendName());
                logger.warning(message);
                completion.completer.setException(new IllegalArgumentException(message));
                return;
            }
            // Decoration happens outside the critical section, and only the decorated event is
            // persisted.
            EventInternal decorated = backend.decorate(original);

            schedulerField.guard.runCriticalSection(new EventPersistCallback(schedulerField, context, decorated));
            // Reached only when persisting and scheduling return without throwing; the value is
            // the result held in the callback.
            completion.completer.setResult(completion.result);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            completion.completer.setException(e);
        }
    }
}
