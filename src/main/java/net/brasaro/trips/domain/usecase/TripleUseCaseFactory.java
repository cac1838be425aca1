/*
 * Dagger factory for DeleteSavedFlightUseCase, which needs a SavedFlightsRepository, a
 * SchedulerProvider and a SavedFlightsManager. create stores the three providers, and get resolves
 * them on every call and hands them to newInstance in the order repository, scheduler, manager.
 */
package net.brasaro.trips.domain.usecase;

import javax.inject.Provider;

import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.trips.domain.repository.SavedFlightsRepository;
import net.brasaro.trips.savedflights.SavedFlightsManager;

public final class TripleUseCaseFactory implements dagger.internal.Factory<DeleteSavedFlightUseCase> {
    private final Provider<SavedFlightsRepository> repositoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Unlike ContractUseCaseFactory, the scheduler comes second here and this manager provider
     * comes third, matching the use case constructor.
     */
    private final Provider<SavedFlightsManager> savedFlightsProvider;

    public TripleUseCaseFactory(Provider<SavedFlightsRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<SavedFlightsManager> savedFlightsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.savedFlightsProvider = savedFlightsProvider;
    }

    public static TripleUseCaseFactory create(Provider<SavedFlightsRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<SavedFlightsManager> savedFlightsProvider) {
        return new TripleUseCaseFactory(repositoryProvider, schedulerProvider, savedFlightsProvider);
    }

    public static DeleteSavedFlightUseCase newInstance(SavedFlightsRepository savedFlightsRepository, SchedulerProvider schedulerProvider, SavedFlightsManager savedFlightsManager) {
        return new DeleteSavedFlightUseCase(savedFlightsRepository, schedulerProvider, savedFlightsManager);
    }

    @Override
    public DeleteSavedFlightUseCase get() {
        // All three providers are resolved on each call, so a fresh use case is returned every
        // time.
        return newInstance(repositoryProvider.get(), schedulerProvider.get(), savedFlightsProvider.get());
    }
}
