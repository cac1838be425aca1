/*
 * Dagger factory that builds a RumNavigationHelper by passing an ACGConfigurationRepository, read
 * from its provider on each get(), to NavigationModule2.provideRumPageLoadNameMapper.
 */
package net.brasaro.shell.di.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.navigation.rum.RumNavigationHelper;

public final class RumSessionFactory implements Factory<RumNavigationHelper> {
    private final NavigationModule2 module;

    private final Provider<ACGConfigurationRepository> configRepository;

    public RumSessionFactory(NavigationModule2 module, Provider<ACGConfigurationRepository> configRepository) {
        this.module = module;
        this.configRepository = configRepository;
    }

    @Override
    public RumNavigationHelper get() {
        return provide(module, configRepository.get());
    }

    /**
     * Wraps the module and provider without reading either; nothing is resolved until get().
     */
    public static RumSessionFactory create(NavigationModule2 module, Provider<ACGConfigurationRepository> configRepository) {
        return new RumSessionFactory(module, configRepository);
    }

    public static RumNavigationHelper provide(NavigationModule2 module, ACGConfigurationRepository configRepository) {
        // A null from provideRumPageLoadNameMapper fails here with NullPointerException rather
        // than reaching the injection site.
        return Preconditions.checkNotNullFromProvides(module.provideRumPageLoadNameMapper(configRepository));
    }
}
