/*
 * Dagger factory for SaveFlightUseCase, which works from a SavedFlightsRepository rather than a
 * TripsRepository, together with a SchedulerProvider. get resolves both on every call and hands
 * them to newInstance.
 */
package net.brasaro.trips.domain.usecase;

import javax.inject.Provider;

import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.trips.domain.repository.SavedFlightsRepository;

public final class SchedulerUseCaseFactory implements dagger.internal.Factory<SaveFlightUseCase> {
    private final Provider<SavedFlightsRepository> repositoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public SchedulerUseCaseFactory(Provider<SavedFlightsRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static SchedulerUseCaseFactory create(Provider<SavedFlightsRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new SchedulerUseCaseFactory(repositoryProvider, schedulerProvider);
    }

    /**
     * Builds the use case directly from instances, repository first and then scheduler.
     */
    public static SaveFlightUseCase newInstance(SavedFlightsRepository savedFlightsRepository, SchedulerProvider schedulerProvider) {
        return new SaveFlightUseCase(savedFlightsRepository, schedulerProvider);
    }

    @Override
    public SaveFlightUseCase get() {
        // Providers are resolved in constructor order, and each call yields a new use case.
        return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }
}
