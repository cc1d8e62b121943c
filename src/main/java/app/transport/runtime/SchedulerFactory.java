/*
 * Builds a new DefaultScheduler on each get call, taking the executor, backend registry, work
 * scheduler, event store and guard from their providers at that moment. The providers are stored
 * at construction and not read until get, so their values are resolved lazily.
 */
package app.transport.runtime;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class SchedulerFactory implements Factory {
    public final Provider<WorkScheduler> workSchedulerProvider;
    public final Provider<BackendRegistry> backendRegistryProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SynchronizationGuard> guardProvider;

    /**
     * The work scheduler arrives as SchedulingModule_WorkSchedulerFactory and is kept in the
     * Provider of WorkScheduler field, alongside the other four providers.
     */
    public SchedulerFactory(Provider<Executor> executor, Provider<BackendRegistry> backendRegistry, SchedulingModule_WorkSchedulerFactory workScheduler, Provider<EventStore> eventStore, Provider<SynchronizationGuard> guard) {

        this.executorProvider = executor;
        this.backendRegistryProvider = backendRegistry;
        this.workSchedulerProvider = workScheduler;
        this.eventStoreProvider = eventStore;
        this.guardProvider = guard;
    }

    @Override
    public final Object get() {
        // The arguments follow the DefaultScheduler constructor order: executor, registry, work
        // scheduler, event store, guard. Each call to get yields a separate scheduler.
        return new DefaultScheduler(
            executorProvider.get(),
            backendRegistryProvider.get(),
            workSchedulerProvider.get(),
            eventStoreProvider.get(),
            guardProvider.get());
    }
}
