/*
 * Builds a ResultTracker by having CarHireModule.provideTimeToResultsLogger combine a
 * ResultTrackerFactory and an ACGConfigurationRepository. get() pulls both dependencies from their
 * providers on every call and passes them to the static provideConfiguration. Code that already
 * holds both values can call provideConfiguration directly.
 */
package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.minievents2.ResultTracker;
import net.brasaro.shell.minievents2.ResultTrackerFactory;

public final class ConfigurationFactory implements Factory<ResultTracker> {
    private final CarHireModule module;

    private final Provider<ResultTrackerFactory> trackerFactoryProvider;

    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public ConfigurationFactory(CarHireModule module,
            Provider<ResultTrackerFactory> trackerFactoryProvider,
            Provider<ACGConfigurationRepository> repositoryProvider) {
        this.module = module;
        this.trackerFactoryProvider = trackerFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Nothing is cached here. Each call fetches the tracker factory, then the repository, and asks
     * the module again, so any reuse comes from the providers or the module.
     */
    @Override
    public ResultTracker get() {
        return provideConfiguration(module, trackerFactoryProvider.get(), repositoryProvider.get());
    }

    public static ConfigurationFactory create(CarHireModule module,
            Provider<ResultTrackerFactory> trackerFactoryProvider,
            Provider<ACGConfigurationRepository> repositoryProvider) {
        return new ConfigurationFactory(module, trackerFactoryProvider, repositoryProvider);
    }

    /**
     * A null from the module ends in a NullPointerException from Dagger's Preconditions check.
     */
    public static ResultTracker provideConfiguration(CarHireModule instance,
            ResultTrackerFactory trackerFactory, ACGConfigurationRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideTimeToResultsLogger(trackerFactory, repository));
    }
}
