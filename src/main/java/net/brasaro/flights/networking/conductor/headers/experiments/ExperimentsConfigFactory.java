/*
 * Builds ArtificialExperimentProvider objects from an ACGConfigurationRepository and an
 * ACGTweakEnabledInteractor. Both providers are stored at construction and resolved together in
 * get(), repository first, then passed to newInstance. newInstance can also be called directly
 * when both objects are already built.
 */
package net.brasaro.flights.networking.conductor.headers.experiments;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor;

public final class ExperimentsConfigFactory implements Factory<ArtificialExperimentProvider> {
    private final Provider<ACGConfigurationRepository> repositoryProvider;
    private final Provider<ACGTweakEnabledInteractor> interactorProvider;

    public ExperimentsConfigFactory(Provider<ACGConfigurationRepository> repositoryProvider, Provider<ACGTweakEnabledInteractor> interactorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
    }

    public static ExperimentsConfigFactory create(Provider<ACGConfigurationRepository> repositoryProvider, Provider<ACGTweakEnabledInteractor> interactorProvider) {
        return new ExperimentsConfigFactory(repositoryProvider, interactorProvider);
    }

    public static ArtificialExperimentProvider newInstance(ACGConfigurationRepository repository, ACGTweakEnabledInteractor interactor) {
        return new ArtificialExperimentProvider(repository, interactor);
    }

    @Override
    public ArtificialExperimentProvider get() {
        // Each call returns a new object, and the repository and interactor are fetched again
        // every time.
        return newInstance(repositoryProvider.get(), interactorProvider.get());
    }
}
