/*
 * Dagger factory for IgnoreCrossSellUseCase, built from a TripsRepository, a MyTravelStorage and a
 * SchedulerProvider. It takes the same three dependencies as ContractUseCaseFactory. create keeps
 * the providers, and get resolves them in order on every call before delegating to newInstance.
 */
package net.brasaro.trips.domain.usecase;

import javax.inject.Provider;

import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.trips.domain.repository.TripsRepository;

public final class LockedUseCaseFactory implements dagger.internal.Factory<IgnoreCrossSellUseCase> {

    private final Provider<TripsRepository> repositoryProvider;
    private final Provider<MyTravelStorage> myTravelStorageProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public LockedUseCaseFactory(Provider<TripsRepository> repositoryProvider, Provider<MyTravelStorage> myTravelStorageProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.myTravelStorageProvider = myTravelStorageProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static LockedUseCaseFactory create(Provider<TripsRepository> repositoryProvider, Provider<MyTravelStorage> myTravelStorageProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new LockedUseCaseFactory(repositoryProvider, myTravelStorageProvider, schedulerProvider);
    }

    /**
     * Static path for building the use case straight from instances, bypassing the providers.
     */
    public static IgnoreCrossSellUseCase newInstance(TripsRepository tripsRepository, MyTravelStorage myTravelStorage, SchedulerProvider schedulerProvider) {
        return new IgnoreCrossSellUseCase(tripsRepository, myTravelStorage, schedulerProvider);
    }

    @Override
    public IgnoreCrossSellUseCase get() {
        // Providers are resolved in the order repository, storage, then scheduler, and a new use
        // case is built on every call.
        return newInstance(repositoryProvider.get(), myTravelStorageProvider.get(), schedulerProvider.get());
    }
}
