/*
 * Supplies the bundle ByteSizeLogger. Each get() resolves the configuration repository and the
 * analytics dispatcher, then calls the module's provideBundleByteSizeLogger through the static
 * helper, which throws on a null result via Preconditions.checkNotNullFromProvides. Because the
 * module reads the logging flag inside that call, the flag's value at the time of each get()
 * decides the logger returned.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class FlightsPlatformModule_ProvideBundleByteSizeLoggerFactory implements Factory<ByteSizeLogger> {
    private final FlightsPlatformModule module;

    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

    public FlightsPlatformModule_ProvideBundleByteSizeLoggerFactory(FlightsPlatformModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
        this.module = module;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    }

    public static ByteSizeLogger provideBundleByteSizeLogger(FlightsPlatformModule module, ACGConfigurationRepository acgConfigurationRepository, AnalyticsDispatcher analyticsDispatcher) {
        return Preconditions.checkNotNullFromProvides(module.provideBundleByteSizeLogger(acgConfigurationRepository, analyticsDispatcher));
    }

    @Override
    public ByteSizeLogger get() {
        // For example, if the configuration flag reads false on one call and true on a later one,
        // the two loggers differ: the first has logging off and the second has it on.
        return provideBundleByteSizeLogger(module, acgConfigurationRepositoryProvider.get(), analyticsDispatcherProvider.get());
    }

    public static FlightsPlatformModule_ProvideBundleByteSizeLoggerFactory create(FlightsPlatformModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
        return new FlightsPlatformModule_ProvideBundleByteSizeLoggerFactory(module, acgConfigurationRepositoryProvider, analyticsDispatcherProvider);
    }

}
