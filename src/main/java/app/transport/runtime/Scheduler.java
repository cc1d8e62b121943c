package app.transport.runtime;

import app.completion.CompletionCallback;
import app.transport.EventContextImpl;
import app.transport.EventImpl;

/**
 * Accepts an event for sending. Completion is reported through the callback, not through a return
 * value.
 */
public interface Scheduler {
    void schedule(EventContextImpl eventContext, EventImpl event, CompletionCallback completionCallback);
}
