/*
 * Supplies a StartupEventLogger by passing the ACG configuration repository and a Logger to the
 * module's provideConfigurationStore. Each get() resolves both providers and calls the module
 * again, and the static proxy adds a null check on the result.
 */
package net.brasaro.reactnativecore.di;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.reactnativecore.logging.StartupEventLogger;

public final class NativeConfigFactory implements dagger.internal.Factory<StartupEventLogger>{
    private final ReactNativeCoreModule module;
    private final Provider<ACGConfigurationRepository> configRepository;
    private final Provider<Logger> logger;

    public NativeConfigFactory(ReactNativeCoreModule module, Provider<ACGConfigurationRepository> configRepository, Provider<Logger> logger) {
        this.module = module;
        this.configRepository = configRepository;
        this.logger = logger;
    }

    @Override
    public StartupEventLogger get() {
        // Resolution order is configRepository and then logger; a failure in the first skips the
        // second.
        return proxyProvideConfigurationStore(module, configRepository.get(), logger.get());
    }

    public static NativeConfigFactory create(ReactNativeCoreModule module, Provider<ACGConfigurationRepository> configRepository, Provider<Logger> logger) {
        return new NativeConfigFactory(module, configRepository, logger);
    }

    public static StartupEventLogger proxyProvideConfigurationStore(ReactNativeCoreModule instance, ACGConfigurationRepository configRepository, Logger logger) {
        StartupEventLogger result = instance.provideConfigurationStore(configRepository, logger);
        // A null StartupEventLogger from the module raises a NullPointerException here, so callers
        // never receive null.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
