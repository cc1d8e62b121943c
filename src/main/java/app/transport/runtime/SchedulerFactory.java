package app.transport.runtime;

import java.util.concurrent.Executor;

import app.backend.transport.BackendRegistry;
import app.factory.Factory;
import app.inject.Provider;
import app.modules.WorkSchedulerProvider;
import app.transport.persistence.Repository;
import app.transport.scheduling.WorkScheduler;
import app.transport.synchronization.ClientHealthMetrics;

public final class SchedulerFactory implements Factory {
    public final Provider<WorkScheduler> workSchedulerProvider;
    public final Provider<BackendRegistry> eventStoreProvider;
    public final Provider<Repository> lockingStoreProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ClientHealthMetrics> clientHealthProvider;

    /**
     * These parameters come in a different order from DefaultScheduler's constructor, and get
     * reorders them. When adding a dependency, keep both in step.
     */
    public SchedulerFactory(Provider<Executor> executor, Provider<BackendRegistry> backendRegistry, WorkSchedulerProvider workScheduler, Provider<Repository> repository, Provider<ClientHealthMetrics> clientHealthMetrics) {
        this.executorProvider = executor;
        this.eventStoreProvider = backendRegistry;
        this.workSchedulerProvider = workScheduler;
        this.lockingStoreProvider = repository;
        this.clientHealthProvider = clientHealthMetrics;
    }

    /**
     * Every call builds a new scheduler and asks each provider again; nothing is cached here.
     */
    @Override
    public final Object get() {
        return new DefaultScheduler(
            executorProvider.get(),
            eventStoreProvider.get(),
            workSchedulerProvider.get(),
            lockingStoreProvider.get(),
            clientHealthProvider.get());
    }
}
