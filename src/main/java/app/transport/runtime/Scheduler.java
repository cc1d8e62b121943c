/*
 * The contract for scheduling one event with its transport context and reporting the outcome
 * through the completion callback. DefaultScheduler implements it.
 */
package app.transport.runtime;

import app.completion.CompletionCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {
    void schedule(EventInternal eventContext, TransportContext event, CompletionCallback completionCallback);

}
