/*
 * Checks that DefaultScheduler takes an event and a transport context, has the named backend
 * decorate the event, persists it inside the synchronization guard, schedules work and then
 * completes the callback. Every collaborator appends to the shared calls list, so each test can
 * assert both what ran and in which order. The executor is Runnable::run, so all of this finishes
 * before schedule returns and the task can be read without waiting. The backend lookup only
 * resolves "cct"; any other name yields null.
 */
package app.transport.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.completion.CompletionCallback;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DefaultSchedulerTest {
    /**
     * Shared by the recorder proxies and the guard, so entries appear in the exact order the
     * scheduler reached each collaborator.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Builds a dynamic proxy for the interface that logs each call as the method name followed by
     * its argument list, for example "persist[...]", and returns null to the caller.
     */
    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + Arrays.asList(args));
            return null;
        }));
    }

    /**
     * Decoration adds the metadata pair decorated=yes, so the persisted entry shows that the
     * stored event is the decorated copy and not the original.
     */
    private final TransportBackend backend = new TransportBackend() {
        @Override
        public EventInternal decorate(EventInternal event) {
            return event.toBuilder().addMetadata("decorated", "yes").build();
        }

        @Override
        public BackendResponse send(BackendRequest request) {
            return BackendResponse.ok(0);
        }
    };

    /**
     * Logs "lock" and then runs the section inline on the calling thread, so any call made inside
     * the section is logged after "lock".
     */
    private final SynchronizationGuard guard = new SynchronizationGuard() {
        @Override
        public <T> T runCriticalSection(CriticalSection<T> section) {
            calls.add("lock");
            return section.execute();
        }
    };

    /**
     * A minimal valid event: a transport name, both timestamps and a one-byte JSON payload.
     */
    private final EventInternal event = EventInternal.builder().setTransportName("log").setEventMillis(1).setUptimeMillis(2)
            .setEncodedPayload(new EncodedPayload(Encoding.of("json"), new byte[]{1})).build();

    /**
     * Builds a fresh scheduler for each call, with only the "cct" backend known, and schedules the
     * shared event under the given backend name. It returns the completer so the test can read the
     * outcome that the callback recorded.
     */
    private TaskCompletionSource<Object> schedule(String backendName) {
        DefaultScheduler scheduler = new DefaultScheduler(Runnable::run, name -> name.equals("cct") ? backend : null,
                recorder(WorkScheduler.class), recorder(EventStore.class), guard);
        TaskCompletionSource<Object> completer = new TaskCompletionSource<>();
        TransportContext context = TransportContext.builder().setBackendName(backendName).setPriority(Priority.DEFAULT).build();
        scheduler.schedule(event, context, new CompletionCallback(completer, "sent"));
        return completer;
    }

    @Test
    public void persistsTheDecoratedEventThenSchedulesWorkAndTellsTheCallback() {
        TaskCompletionSource<Object> completer = schedule("cct");
        assertEquals("sent", completer.getTask().getResult());
        // Exactly three entries are expected, in this order: the lock is taken, the decorated
        // event is persisted, and work is scheduled.
        assertEquals(3, calls.size());
        assertEquals("lock", calls.get(0));
        assertTrue(calls.get(1), calls.get(1).startsWith("persist[") && calls.get(1).contains("decorated=yes"));
        // The last argument passed to schedule is 1.
        assertTrue(calls.get(2), calls.get(2).startsWith("schedule[") && calls.get(2).endsWith(", 1]"));
    }

    @Test
    public void anUnknownBackendFailsTheCallbackAndStoresNothing() {
        TaskCompletionSource<Object> completer = schedule("other");
        // With no backend for "other", the task fails with IllegalArgumentException. The empty log
        // shows that no lock was taken and nothing was persisted or scheduled.
        assertTrue(completer.getTask().getException() instanceof IllegalArgumentException);
        assertTrue(calls.isEmpty());
    }
}
