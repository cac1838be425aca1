/*
 * Dagger factory for GetTripUseCase, built from a TripsRepository and a SchedulerProvider. get
 * resolves both providers on every call, and newInstance passes them to the constructor in that
 * order.
 */
package net.brasaro.trips.domain.usecase;

import javax.inject.Provider;

import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.trips.domain.repository.TripsRepository;

public final class TripsUseCaseFactory implements dagger.internal.Factory<GetTripUseCase> {

    private final Provider<TripsRepository> repositoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public TripsUseCaseFactory(Provider<TripsRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static TripsUseCaseFactory create(Provider<TripsRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new TripsUseCaseFactory(repositoryProvider, schedulerProvider);
    }

    /**
     * Builds the use case from ready instances without going through the providers.
     */
    public static GetTripUseCase newInstance(TripsRepository tripsRepository, SchedulerProvider schedulerProvider) {
        return new GetTripUseCase(tripsRepository, schedulerProvider);
    }

    @Override
    public GetTripUseCase get() {
        // A fresh GetTripUseCase is returned each time.
        return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }
}
