/*
 * Produces a CarHireConfig from CarHireModule.provideConfigRepository, using an
 * ACGConfigurationRepository taken from its provider at each get().
 */
package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.carhire.quotes.CarHireConfig;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ConfigurationSettingsFactory implements Factory<CarHireConfig> {
    private final CarHireModule module;

    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public ConfigurationSettingsFactory(CarHireModule module,
            Provider<ACGConfigurationRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The repository is fetched when get() is called, not at construction, so building the factory
     * never causes the repository to be created.
     */
    @Override
    public CarHireConfig get() {
        return provideConfigurationSettings(module, repositoryProvider.get());
    }

    public static ConfigurationSettingsFactory create(CarHireModule module,
            Provider<ACGConfigurationRepository> repositoryProvider) {
        return new ConfigurationSettingsFactory(module, repositoryProvider);
    }

    /**
     * Dagger's check turns a null from provideConfigRepository into a NullPointerException.
     */
    public static CarHireConfig provideConfigurationSettings(CarHireModule instance,
            ACGConfigurationRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(repository));
    }
}
