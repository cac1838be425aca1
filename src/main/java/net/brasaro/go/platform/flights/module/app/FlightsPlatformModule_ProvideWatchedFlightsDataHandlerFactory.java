/*
 * Supplies WatchedFlightsDataHandler instances to the dependency graph. It fetches each of seven
 * dependencies from its Provider and hands them, with the FlightsPlatformModule, to the module's
 * provideWatchedFlightsDataHandler method. The graph builds one factory through create or the
 * constructor, then calls get whenever a handler is needed. The static
 * provideWatchedFlightsDataHandler can also be called directly with ready instances. Nothing is
 * cached here, so whether callers share one handler depends on the module method and the
 * providers, not on this class.
 */
package net.brasaro.go.platform.flights.module.app;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.datahandler.watchedflights.validator.WatchedFlightsDateValidator;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.threading.rx.SchedulerProvider;

/**
 * Implements Dagger's Factory, whose get is the entry point the graph calls; its state is eight
 * final references set once in the constructor.
 */
public final class FlightsPlatformModule_ProvideWatchedFlightsDataHandlerFactory implements Factory<WatchedFlightsDataHandler> {
    /**
     * Module instance whose method builds the handler; it is kept rather than recreated, so any
     * state the module carries is reused on every get.
     */
    private final FlightsPlatformModule module;
    /**
     * Each Provider here is asked for its value only inside get, so a scoped provider yields a
     * shared instance and an unscoped one yields a new instance per call.
     */
    private final Provider<Storage<String>> storageProvider;
    private final Provider<WatchedFlightMatcher> watchedFlightMatcherProvider;
    private final Provider<SearchConfigConverterFromSdkToStored> searchConfigConverterFromSdkToStoredProvider;
    private final Provider<ObjectMapper> objectMapperProvider;
    private final Provider<WatchedFlightsDateValidator> watchedFlightsDateValidatorProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public FlightsPlatformModule_ProvideWatchedFlightsDataHandlerFactory(final FlightsPlatformModule module,
                                                                         final Provider<Storage<String>> storageProvider,
                                                                         final Provider<WatchedFlightMatcher> watchedFlightMatcherProvider,
                                                                         final Provider<SearchConfigConverterFromSdkToStored> searchConfigConverterFromSdkToStoredProvider,
                                                                         final Provider<ObjectMapper> objectMapperProvider,
                                                                         final Provider<WatchedFlightsDateValidator> watchedFlightsDateValidatorProvider,
                                                                         final Provider<Logger> loggerProvider,
                                                                         final Provider<SchedulerProvider> schedulerProvider) {
        // Only stores references; no provider is invoked during construction, so building the
        // factory costs nothing and imposes no order between dependencies.
        this.module = module;
        this.storageProvider = storageProvider;
        this.watchedFlightMatcherProvider = watchedFlightMatcherProvider;
        this.searchConfigConverterFromSdkToStoredProvider = searchConfigConverterFromSdkToStoredProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.watchedFlightsDateValidatorProvider = watchedFlightsDateValidatorProvider;
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public WatchedFlightsDataHandler get() {
        return provideWatchedFlightsDataHandler(module, storageProvider.get(), watchedFlightMatcherProvider.get(), searchConfigConverterFromSdkToStoredProvider.get(), objectMapperProvider.get(), watchedFlightsDateValidatorProvider.get(), loggerProvider.get(), schedulerProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same arguments in the same order.
     */
    public static FlightsPlatformModule_ProvideWatchedFlightsDataHandlerFactory create(final FlightsPlatformModule module,
                                                                                       final Provider<Storage<String>> storageProvider,
                                                                                       final Provider<WatchedFlightMatcher> watchedFlightMatcherProvider,
                                                                                       final Provider<SearchConfigConverterFromSdkToStored> searchConfigConverterFromSdkToStoredProvider,
                                                                                       final Provider<ObjectMapper> objectMapperProvider,
                                                                                       final Provider<WatchedFlightsDateValidator> watchedFlightsDateValidatorProvider,
                                                                                       final Provider<Logger> loggerProvider,
                                                                                       final Provider<SchedulerProvider> schedulerProvider) {
        return new FlightsPlatformModule_ProvideWatchedFlightsDataHandlerFactory(module, storageProvider, watchedFlightMatcherProvider, searchConfigConverterFromSdkToStoredProvider, objectMapperProvider, watchedFlightsDateValidatorProvider, loggerProvider, schedulerProvider);
    }

    /**
     * Delegates to the module and enforces non-null: Preconditions.checkNotNull throws a
     * NullPointerException with the given message if the module returns null, so get never hands
     * null to the graph.
     */
    public static WatchedFlightsDataHandler provideWatchedFlightsDataHandler(final FlightsPlatformModule instance,
                                                                             final Storage<String> storage,
                                                                             final WatchedFlightMatcher watchedFlightMatcher,
                                                                             final SearchConfigConverterFromSdkToStored searchConfigConverterFromSdkToStored,
                                                                             final ObjectMapper objectMapper,
                                                                             final WatchedFlightsDateValidator watchedFlightsDateValidator,
                                                                             final Logger logger,
                                                                             final SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(instance.provideWatchedFlightsDataHandler(storage, watchedFlightMatcher, searchConfigConverterFromSdkToStored, objectMapper, watchedFlightsDateValidator, logger, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
