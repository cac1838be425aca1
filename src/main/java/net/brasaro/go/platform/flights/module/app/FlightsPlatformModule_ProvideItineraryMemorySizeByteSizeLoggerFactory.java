/*
 * Supplies a ByteSizeLogger for itinerary memory sizes by calling
 * FlightsPlatformModule.provideItineraryMemorySizeByteSizeLogger. It needs an
 * ACGConfigurationRepository and an AnalyticsDispatcher. Both are held as Providers and resolved
 * only inside get(). get() passes them to the static method, which calls the module and turns a
 * null result into an exception. No result is stored, so repeated get() calls run the module
 * method each time.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class FlightsPlatformModule_ProvideItineraryMemorySizeByteSizeLoggerFactory implements Factory<ByteSizeLogger> {
    private final FlightsPlatformModule module;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

    public FlightsPlatformModule_ProvideItineraryMemorySizeByteSizeLoggerFactory(FlightsPlatformModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
        this.module = module;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    }

    public static FlightsPlatformModule_ProvideItineraryMemorySizeByteSizeLoggerFactory create(FlightsPlatformModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
        return new FlightsPlatformModule_ProvideItineraryMemorySizeByteSizeLoggerFactory(module, acgConfigurationRepositoryProvider, analyticsDispatcherProvider);
    }

    /**
     * The configuration repository comes first and the analytics dispatcher second, matching the
     * module method's parameter order.
     */
    public static ByteSizeLogger provideItineraryMemorySizeByteSizeLogger(FlightsPlatformModule module, ACGConfigurationRepository configurationRepository, AnalyticsDispatcher analyticsDispatcher) {
        ByteSizeLogger byteSizeLogger = module.provideItineraryMemorySizeByteSizeLogger(configurationRepository, analyticsDispatcher);
        // A null from the module raises NullPointerException here, so consumers can assume a
        // non-null logger.
        Preconditions.checkNotNullFromProvides(byteSizeLogger);
        return byteSizeLogger;
    }

    @Override
    public ByteSizeLogger get() {
        // The repository Provider is resolved before the dispatcher Provider, following Java's
        // left-to-right argument evaluation.
        return provideItineraryMemorySizeByteSizeLogger(module, acgConfigurationRepositoryProvider.get(), analyticsDispatcherProvider.get());
    }
}
