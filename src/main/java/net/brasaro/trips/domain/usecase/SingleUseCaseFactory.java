/*
 * Dagger factory for SavedFlightsLoader, built from a SavedFlightsRepository and a
 * SchedulerProvider. create stores the providers, and get resolves both on each call before
 * newInstance calls the constructor.
 */
package net.brasaro.trips.domain.usecase;

import javax.inject.Provider;

import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.trips.domain.repository.SavedFlightsRepository;

public final class SingleUseCaseFactory implements dagger.internal.Factory<SavedFlightsLoader> {
    private final Provider<SavedFlightsRepository> repositoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public SingleUseCaseFactory(Provider<SavedFlightsRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static SingleUseCaseFactory create(Provider<SavedFlightsRepository> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new SingleUseCaseFactory(repositoryProvider, schedulerProvider);
    }

    /**
     * Takes the same dependency pair as SchedulerUseCaseFactory but produces the loader instead of
     * the save use case.
     */
    public static SavedFlightsLoader newInstance(SavedFlightsRepository savedFlightsRepository, SchedulerProvider schedulerProvider) {
        return new SavedFlightsLoader(savedFlightsRepository, schedulerProvider);
    }

    @Override
    public SavedFlightsLoader get() {
        // Returns a new loader on every call.
        return newInstance(repositoryProvider.get(), schedulerProvider.get());
    }
}
