/*
 * Produces the androidx.fragment.app.BundleSizeLogger returned by
 * RumFactory.createAnalyticsLogger, fed with the configuration repository, the analytics
 * dispatcher and a Jackson ObjectMapper. get() resolves the three providers in that order and
 * passes them with the module to the static provide method, which can also be called directly
 * without a factory instance; create only wraps the constructor.
 */
package net.brasaro.shell.config.factory;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class DispatcherFactory implements Factory<androidx.fragment.app.BundleSizeLogger> {
    private final RumFactory module;

    private final Provider<ACGConfigurationRepository> repositoryProvider;

    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    private final Provider<ObjectMapper> mapperProvider;

    public DispatcherFactory(RumFactory module, Provider<ACGConfigurationRepository> repositoryProvider,
                             Provider<AnalyticsDispatcher> dispatcherProvider, Provider<ObjectMapper> mapperProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public androidx.fragment.app.BundleSizeLogger get() {
        // Nothing is cached in this factory, so each call resolves all three providers anew and
        // calls the module method again.
        return provide(module, repositoryProvider.get(), dispatcherProvider.get(), mapperProvider.get());
    }

    public static DispatcherFactory create(RumFactory module,
                                           Provider<ACGConfigurationRepository> repositoryProvider,
                                           Provider<AnalyticsDispatcher> dispatcherProvider,
                                           Provider<ObjectMapper> mapperProvider) {
        return new DispatcherFactory(module, repositoryProvider, dispatcherProvider, mapperProvider);
    }

    public static androidx.fragment.app.BundleSizeLogger provide(RumFactory instance,
                            ACGConfigurationRepository repository,
                            AnalyticsDispatcher dispatcher,
                            ObjectMapper mapper) {
        // A null result from createAnalyticsLogger makes checkNotNullFromProvides throw a
        // NullPointerException instead of returning null, and the cast restores the declared
        // return type.
        return (androidx.fragment.app.BundleSizeLogger) Preconditions.checkNotNullFromProvides(instance.createAnalyticsLogger(repository, dispatcher, mapper));
    }
}
