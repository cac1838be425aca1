/*
 * Dagger factory for DeleteTripUseCase, wiring a TripsRepository, a SavedFlightsRefreshable and a
 * SchedulerProvider into it. create keeps the three providers, get resolves them in that order on
 * every call, and newInstance forwards them to the constructor.
 */
package net.brasaro.trips.domain.usecase;

import javax.inject.Provider;

import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.trips.domain.repository.TripsRepository;
import net.brasaro.trips.savedflights.contract.SavedFlightsRefreshable;

public final class SavedFlightsUseCaseFactory implements dagger.internal.Factory<DeleteTripUseCase> {

    private final Provider<TripsRepository> repositoryProvider;
    /**
     * Supplies the SavedFlightsRefreshable that becomes the use case's second constructor
     * argument.
     */
    private final Provider<SavedFlightsRefreshable> contractProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public SavedFlightsUseCaseFactory(Provider<TripsRepository> repositoryProvider, Provider<SavedFlightsRefreshable> contractProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contractProvider = contractProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static SavedFlightsUseCaseFactory create(Provider<TripsRepository> repositoryProvider, Provider<SavedFlightsRefreshable> contractProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new SavedFlightsUseCaseFactory(repositoryProvider, contractProvider, schedulerProvider);
    }

    public static DeleteTripUseCase newInstance(TripsRepository tripsRepository, SavedFlightsRefreshable savedFlightsRefreshable, SchedulerProvider schedulerProvider) {
        return new DeleteTripUseCase(tripsRepository, savedFlightsRefreshable, schedulerProvider);
    }

    @Override
    public DeleteTripUseCase get() {
        // Each call returns a fresh DeleteTripUseCase; whether the dependencies inside it are
        // shared depends on the scoping of their own bindings.
        return newInstance(repositoryProvider.get(), contractProvider.get(), schedulerProvider.get());
    }
}
