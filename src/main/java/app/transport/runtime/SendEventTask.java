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
    public final TransportContext event;
    public final EventInternal eventContext;
    public final CompletionCallback callback;

    public SendEventTask(DefaultScheduler scheduler, TransportContext event, CompletionCallback callback, EventInternal eventContext) {
        this.scheduler = scheduler;
        this.event = event;
        this.callback = callback;
        this.eventContext = eventContext;
    }

    /**
     * This runs on the scheduler's executor. Every path inside the try ends by completing the
     * callback, either with its result or with an exception.
     */
    @Override
    public final void run() {
        Logger logger;
        DefaultScheduler schedulerField;
        TransportContext event3 = event;
        CompletionCallback callback2 = callback;
        EventInternal eventContext3 = eventContext;
        schedulerField = scheduler;
        schedulerField.getClass();
        logger = DefaultScheduler.logger;
        try {
            TransportBackend backend = schedulerField.eventStore
                    .get(event3.getBackendName());
            // An unregistered backend name is reported through the callback as
            // IllegalArgumentException; nothing is converted or persisted.
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", event3.getBackendName());
                logger.warning(message);
                callback2.completer.setException(new IllegalArgumentException(message));
                return;
            }
            EventInternal eventContextBuild = backend.decorate(eventContext3);

            // Persistence runs inside the client-health critical section. The result is set only
            // after that returns, so a completed callback means the event was persisted.
            schedulerField.clientHealth.runCriticalSection(new EventPersistCallback(schedulerField, event3, eventContextBuild));
            callback2.completer.setResult(callback2.result);
        } catch (Exception e) {
            // Any failure from lookup, conversion or persistence lands here and fails the callback
            // instead of escaping to the executor.
            logger.warning("Error scheduling event " + e.getMessage());
            callback2.completer.setException(e);
        }
    }
}
