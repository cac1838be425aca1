/*
 * Builds a RxJava2FlightsPollingDataHandler on request by taking each dependency from its Provider
 * and handing them all to FlightsPlatformModule.provideRxJava2FlightsPollingDataHandler. The
 * constructor and create only store the module and the twelve providers, so no dependency is
 * resolved until get() runs. This class keeps no built handler, so each get() call resolves the
 * dependencies again and calls the module method again. Culture settings are the one dependency
 * passed on as a Provider rather than as a resolved value. The static helper turns a null result
 * from the module into a NullPointerException, so get() never returns null.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.LegacyFlightDetailsRepository;
import net.brasaro.flights.networking.LegacyFlightsRepository;
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.go.platform.flights.datahandler.polling.PriceAccuracyLogger;
import net.brasaro.go.platform.flights.datahandler.polling.RxJava2FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.mappers.fromsearchconfig.fromPricesOptions.MapFromOptionsToFlightsSearch;
import net.brasaro.go.platform.flights.mappers.fromsearchconfig.frombookingoptions.MapBookingOptionsToFlightDetailsSearch;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.ConductorLogger;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.util.datetime.CurrentTime;
import net.brasaro.shell.util.string.UUIDGenerator;

public final class FlightsPlatformModule_ProvideRxJava2FlightsPollingDataHandlerFactory implements Factory<RxJava2FlightsPollingDataHandler> {
    /**
     * The module instance whose provide method does the real construction; this factory only
     * gathers the arguments for it.
     */
    private final FlightsPlatformModule module;

    private final Provider<MapFromOptionsToFlightsSearch> mapFromPricesOptionsToFlightsSearchProvider;

    private final Provider<MapBookingOptionsToFlightDetailsSearch> mapBookingOptionsToFlightDetailsSearchProvider;

    private final Provider<LegacyFlightDetailsRepository> legacyFlightDetailsRepositoryProvider;

    private final Provider<LegacyFlightsRepository> legacyFlightsRepositoryProvider;

    /**
     * Unlike the other eleven providers, this one is never called by get(); it is forwarded
     * unchanged, so culture settings are not read when the handler is built.
     */
    private final Provider<CultureSettings> cultureSettingsProvider;

    private final Provider<PriceAccuracyLogger> priceAccuracyLoggerProvider;

    private final Provider<FlightsConstants> flightsConstantsProvider;

    private final Provider<LocalPriceCache> localPriceCacheProvider;

    private final Provider<ConductorLogger> conductorLoggerProvider;

    private final Provider<ItineraryUtil> itineraryUtilProvider;

    private final Provider<UUIDGenerator> uuidGeneratorProvider;

    private final Provider<CurrentTime> currentTimeProvider;

    public FlightsPlatformModule_ProvideRxJava2FlightsPollingDataHandlerFactory(
            FlightsPlatformModule module,
            Provider<MapFromOptionsToFlightsSearch> mapFromPricesOptionsToFlightsSearchProvider,
            Provider<MapBookingOptionsToFlightDetailsSearch> mapBookingOptionsToFlightDetailsSearchProvider,
            Provider<LegacyFlightDetailsRepository> legacyFlightDetailsRepositoryProvider,
            Provider<LegacyFlightsRepository> legacyFlightsRepositoryProvider,
            Provider<CultureSettings> cultureSettingsProvider,
            Provider<PriceAccuracyLogger> priceAccuracyLoggerProvider,
            Provider<FlightsConstants> flightsConstantsProvider,
            Provider<LocalPriceCache> localPriceCacheProvider,
            Provider<ConductorLogger> conductorLoggerProvider,
            Provider<ItineraryUtil> itineraryUtilProvider,
            Provider<UUIDGenerator> uuidGeneratorProvider,
            Provider<CurrentTime> currentTimeProvider) {
        // Nothing is checked for null here. A null provider other than cultureSettingsProvider
        // fails with a NullPointerException only when get() calls it, and a null module fails when
        // the static helper calls its method.
        this.module = module;
        this.mapFromPricesOptionsToFlightsSearchProvider = mapFromPricesOptionsToFlightsSearchProvider;
        this.mapBookingOptionsToFlightDetailsSearchProvider = mapBookingOptionsToFlightDetailsSearchProvider;
        this.legacyFlightDetailsRepositoryProvider = legacyFlightDetailsRepositoryProvider;
        this.legacyFlightsRepositoryProvider = legacyFlightsRepositoryProvider;
        this.cultureSettingsProvider = cultureSettingsProvider;
        this.priceAccuracyLoggerProvider = priceAccuracyLoggerProvider;
        this.flightsConstantsProvider = flightsConstantsProvider;
        this.localPriceCacheProvider = localPriceCacheProvider;
        this.conductorLoggerProvider = conductorLoggerProvider;
        this.itineraryUtilProvider = itineraryUtilProvider;
        this.uuidGeneratorProvider = uuidGeneratorProvider;
        this.currentTimeProvider = currentTimeProvider;
    }

    @Override
    public RxJava2FlightsPollingDataHandler get() {
        // Java evaluates arguments left to right, so the providers are queried in parameter order,
        // from the options mapper to current time. If one of them throws, the later ones are not
        // queried and no handler is built.
        return provideRxJava2FlightsPollingDataHandler(
                this.module,
                mapFromPricesOptionsToFlightsSearchProvider.get(),
                mapBookingOptionsToFlightDetailsSearchProvider.get(),
                legacyFlightDetailsRepositoryProvider.get(),
                legacyFlightsRepositoryProvider.get(),
                cultureSettingsProvider,
                priceAccuracyLoggerProvider.get(),
                flightsConstantsProvider.get(),
                localPriceCacheProvider.get(),
                conductorLoggerProvider.get(),
                itineraryUtilProvider.get(),
                uuidGeneratorProvider.get(),
                currentTimeProvider.get());
    }

    /**
     * A static equivalent of the constructor that returns a new factory on every call, with the
     * arguments in the same order.
     */
    public static FlightsPlatformModule_ProvideRxJava2FlightsPollingDataHandlerFactory create(
            FlightsPlatformModule module,
            Provider<MapFromOptionsToFlightsSearch> mapFromPricesOptionsToFlightsSearchProvider,
            Provider<MapBookingOptionsToFlightDetailsSearch> mapBookingOptionsToFlightDetailsSearchProvider,
            Provider<LegacyFlightDetailsRepository> legacyFlightDetailsRepositoryProvider,
            Provider<LegacyFlightsRepository> legacyFlightsRepositoryProvider,
            Provider<CultureSettings> cultureSettingsProvider,
            Provider<PriceAccuracyLogger> priceAccuracyLoggerProvider,
            Provider<FlightsConstants> flightsConstantsProvider,
            Provider<LocalPriceCache> localPriceCacheProvider,
            Provider<ConductorLogger> conductorLoggerProvider,
            Provider<ItineraryUtil> itineraryUtilProvider,
            Provider<UUIDGenerator> uuidGeneratorProvider,
            Provider<CurrentTime> currentTimeProvider) {
        return new FlightsPlatformModule_ProvideRxJava2FlightsPollingDataHandlerFactory(
                module,
                mapFromPricesOptionsToFlightsSearchProvider,
                mapBookingOptionsToFlightDetailsSearchProvider,
                legacyFlightDetailsRepositoryProvider,
                legacyFlightsRepositoryProvider,
                cultureSettingsProvider,
                priceAccuracyLoggerProvider,
                flightsConstantsProvider,
                localPriceCacheProvider,
                conductorLoggerProvider,
                itineraryUtilProvider,
                uuidGeneratorProvider,
                currentTimeProvider);
    }

    /**
     * Lets a caller that already holds resolved dependencies build a handler without a factory
     * instance. Every argument except cultureSettingsProvider is a plain value, matching what
     * get() passes in.
     */
    public static RxJava2FlightsPollingDataHandler provideRxJava2FlightsPollingDataHandler(
            FlightsPlatformModule instance,
            MapFromOptionsToFlightsSearch mapFromPricesOptionsToFlightsSearch,
            MapBookingOptionsToFlightDetailsSearch mapBookingOptionsToFlightDetailsSearch,
            LegacyFlightDetailsRepository legacyFlightDetailsRepository,
            LegacyFlightsRepository legacyFlightsRepository,
            Provider<CultureSettings> cultureSettingsProvider,
            PriceAccuracyLogger priceAccuracyLogger,
            FlightsConstants flightsConstants,
            LocalPriceCache localPriceCache,
            ConductorLogger conductorLogger,
            ItineraryUtil itineraryUtil,
            UUIDGenerator uuidGenerator,
            CurrentTime currentTime) {
        // checkNotNull throws a NullPointerException carrying the message below when the module
        // method returns null. Otherwise it returns that result unchanged.
        return Preconditions.checkNotNull(instance.provideRxJava2FlightsPollingDataHandler(
                mapFromPricesOptionsToFlightsSearch,
                mapBookingOptionsToFlightDetailsSearch,
                legacyFlightDetailsRepository,
                legacyFlightsRepository,
                cultureSettingsProvider,
                priceAccuracyLogger,
                flightsConstants,
                localPriceCache,
                conductorLogger,
                itineraryUtil,
                uuidGenerator,
                currentTime),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
