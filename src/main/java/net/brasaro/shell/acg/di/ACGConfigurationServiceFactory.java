/*
 * Produces the ConfigJoinGateway by giving the ACGComponent a configuration repository, a
 * configuration manager and a locale provider. Instances are made through the public constructor,
 * which only stores the three providers. get() resolves them and routes through the static
 * provideACGConfigurationService. Its output type is what ACGServiceTweakListenerFactory takes as
 * input.
 */
package net.brasaro.shell.acg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.startup.ConfigJoinGateway;
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class ACGConfigurationServiceFactory implements Factory<ConfigJoinGateway> {
    private final ACGComponent module;
    private final Provider<ACGConfigurationRepository> repositoryProvider;
    private final Provider<ACGConfigurationManager> configurationManagerProvider;
    /**
     * Holds a Provider of ResourceLocaleProvider; get() still has to be called on it to obtain the
     * locale provider.
     */
    private final Provider<ResourceLocaleProvider> localeProvider;

    public ACGConfigurationServiceFactory(ACGComponent module, Provider<ACGConfigurationRepository> repositoryProvider, Provider<ACGConfigurationManager> configurationManagerProvider, Provider<ResourceLocaleProvider> localeProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.localeProvider = localeProvider;
    }

    /**
     * Throws NullPointerException when the module yields null, so injection sites never receive a
     * null gateway.
     */
    public static ConfigJoinGateway provideACGConfigurationService(ACGComponent module, ACGConfigurationRepository repository, ACGConfigurationManager configurationManager, ResourceLocaleProvider localeProvider) {
        return (ConfigJoinGateway) Preconditions.checkNotNullFromProvides(module.provideACGConfigurationService(repository, configurationManager, localeProvider));
    }

    @Override // javax.inject.Provider
    public ConfigJoinGateway get() {
        // Resolves the repository, then the manager, then the locale provider, left to right; if
        // any of them throws, the module is not called.
        return provideACGConfigurationService(this.module, this.repositoryProvider.get(), this.configurationManagerProvider.get(), this.localeProvider.get());
    }
}
