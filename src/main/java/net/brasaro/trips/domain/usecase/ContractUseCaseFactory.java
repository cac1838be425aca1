/*
 * Dagger factory that builds a TripDetailUpdatesUseCase from a TripsRepository, a MyTravelStorage
 * and a SchedulerProvider. create stores the three providers, get resolves each of them on every
 * call, and newInstance forwards the results to the use case constructor in that fixed order.
 */
package net.brasaro.trips.domain.usecase;

import javax.inject.Provider;

import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.trips.domain.repository.TripsRepository;

public final class ContractUseCaseFactory implements dagger.internal.Factory<TripDetailUpdatesUseCase> {

    /**
     * Providers are held instead of instances, so dependencies are resolved only when get runs and
     * not when the factory is built.
     */
    private final Provider<TripsRepository> repositoryProvider;
    private final Provider<MyTravelStorage> myTravelStorageProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public ContractUseCaseFactory(Provider<TripsRepository> repositoryProvider,
                                  Provider<MyTravelStorage> myTravelStorageProvider,
                                  Provider<SchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.myTravelStorageProvider = myTravelStorageProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ContractUseCaseFactory create(Provider<TripsRepository> repositoryProvider,
                                                Provider<MyTravelStorage> myTravelStorageProvider,
                                                Provider<SchedulerProvider> schedulerProvider) {
        return new ContractUseCaseFactory(repositoryProvider, myTravelStorageProvider, schedulerProvider);
    }

    /**
     * Static path for building the use case from ready instances; the argument order is
     * repository, storage, scheduler.
     */
    public static TripDetailUpdatesUseCase newInstance(TripsRepository tripsRepository, MyTravelStorage myTravelStorage, SchedulerProvider schedulerProvider) {
        return new TripDetailUpdatesUseCase(tripsRepository, myTravelStorage, schedulerProvider);
    }

    @Override
    public TripDetailUpdatesUseCase get() {
        // Each get call resolves all three providers, so the scoping of those bindings decides
        // whether the repository and storage are shared between use cases.
        return newInstance(repositoryProvider.get(), myTravelStorageProvider.get(), schedulerProvider.get());
    }
}
