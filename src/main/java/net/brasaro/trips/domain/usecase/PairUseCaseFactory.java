/*
 * Dagger factory for RenameTripUseCase, which needs a TripsRepository and a SchedulerProvider. get
 * resolves both providers on each call and passes them to newInstance, which calls the constructor
 * with the repository first.
 */
package net.brasaro.trips.domain.usecase;

import javax.inject.Provider;

import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.trips.domain.repository.TripsRepository;

public final class PairUseCaseFactory implements dagger.internal.Factory<RenameTripUseCase> {

    private final Provider<TripsRepository> repositoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public PairUseCaseFactory(Provider<TripsRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PairUseCaseFactory create(Provider<TripsRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new PairUseCaseFactory(repositoryProvider, schedulerProvider);
    }

    /**
     * Callable with plain instances when no providers are available.
     */
    public static RenameTripUseCase newInstance(TripsRepository tripsRepository, SchedulerProvider schedulerProvider) {
        return new RenameTripUseCase(tripsRepository, schedulerProvider);
    }

    @Override
    public RenameTripUseCase get() {
        // A new RenameTripUseCase is built on every call.
        return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }
}
