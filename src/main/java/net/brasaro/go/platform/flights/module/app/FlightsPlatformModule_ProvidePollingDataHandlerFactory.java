package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.datahandler.general.FlightsPollingCacheFactory;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandlerImpl;
import net.brasaro.go.platform.flights.datahandler.polling.LegIdCorrector;
import net.brasaro.go.platform.flights.datahandler.polling.PriceAccuracyLogger;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.clients.PricesClientRx;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.ConductorLogger;
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.cache.TimedCache;
import net.brasaro.shell.util.datetime.CurrentTime;

public final class FlightsPlatformModule_ProvidePollingDataHandlerFactory implements Factory<FlightsPollingDataHandler> {
    /**
     * The module whose providePollingDataHandler does the actual construction; every get() call
     * goes through this same object.
     */
    private final FlightsPlatformModule module;
    private final Provider<LegIdCorrector> legIdCorrectorProvider;
    private final Provider<ItineraryUtil> itineraryUtilProvider;
    private final Provider<LocalPriceCache> localPriceCacheProvider;
    private final Provider<ConductorLogger> conductorLoggerProvider;
    private final Provider<PriceAccuracyLogger> priceAccuracyLoggerProvider;
    private final Provider<CurrentTime> currentTimeProvider;
    /**
     * Supplies the timed cache that maps FlightsPollingDataHandlerImpl.ListPricesPollKey keys to
     * FlightsListPricesResult values; its generic type must match the module method's parameter
     * exactly, or the call in providePollingDataHandler does not compile.
     */
    private final Provider<TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult>> cachedPricePollsProvider;
    private final Provider<FlightsPollingCacheFactory> flightsPollingCacheFactoryProvider;
    private final Provider<PricesClientRx> pricesClientRxProvider;
    /**
     * Despite the name, this is a Provider of SchedulerProvider, and its get() yields the
     * SchedulerProvider passed as the last argument.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Only stores references and calls no Provider, so a broken dependency shows up on the first
     * get() rather than here.
     */
    public FlightsPlatformModule_ProvidePollingDataHandlerFactory(FlightsPlatformModule module, Provider<LegIdCorrector> legIdCorrectorProvider, Provider<ItineraryUtil> itineraryUtilProvider, Provider<LocalPriceCache> localPriceCacheProvider, Provider<ConductorLogger> conductorLoggerProvider, Provider<PriceAccuracyLogger> priceAccuracyLoggerProvider, Provider<CurrentTime> currentTimeProvider, Provider<TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult>> cachedPricePollsProvider, Provider<FlightsPollingCacheFactory> flightsPollingCacheFactoryProvider, Provider<PricesClientRx> pricesClientRxProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.legIdCorrectorProvider = legIdCorrectorProvider;
        this.itineraryUtilProvider = itineraryUtilProvider;
        this.localPriceCacheProvider = localPriceCacheProvider;
        this.conductorLoggerProvider = conductorLoggerProvider;
        this.priceAccuracyLoggerProvider = priceAccuracyLoggerProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.cachedPricePollsProvider = cachedPricePollsProvider;
        this.flightsPollingCacheFactoryProvider = flightsPollingCacheFactoryProvider;
        this.pricesClientRxProvider = pricesClientRxProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public FlightsPollingDataHandler get() {
        // Java evaluates arguments left to right, so the providers resolve in field order,
        // legIdCorrector first and schedulerProvider last. If one throws, the ones after it are
        // never called, and every get() repeats all ten lookups.
        return providePollingDataHandler(this.module, this.legIdCorrectorProvider.get(), this.itineraryUtilProvider.get(), this.localPriceCacheProvider.get(), this.conductorLoggerProvider.get(), this.priceAccuracyLoggerProvider.get(), this.currentTimeProvider.get(), this.cachedPricePollsProvider.get(), this.flightsPollingCacheFactoryProvider.get(), this.pricesClientRxProvider.get(), this.schedulerProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static FlightsPlatformModule_ProvidePollingDataHandlerFactory create(FlightsPlatformModule module, Provider<LegIdCorrector> legIdCorrectorProvider, Provider<ItineraryUtil> itineraryUtilProvider, Provider<LocalPriceCache> localPriceCacheProvider, Provider<ConductorLogger> conductorLoggerProvider, Provider<PriceAccuracyLogger> priceAccuracyLoggerProvider, Provider<CurrentTime> currentTimeProvider, Provider<TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult>> cachedPricePollsProvider, Provider<FlightsPollingCacheFactory> flightsPollingCacheFactoryProvider, Provider<PricesClientRx> pricesClientRxProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new FlightsPlatformModule_ProvidePollingDataHandlerFactory(module, legIdCorrectorProvider, itineraryUtilProvider, localPriceCacheProvider, conductorLoggerProvider, priceAccuracyLoggerProvider, currentTimeProvider, cachedPricePollsProvider, flightsPollingCacheFactoryProvider, pricesClientRxProvider, schedulerProvider);
    }

    /**
     * Builds a handler without a factory instance when all ten dependencies are already at hand;
     * the module method receives them in this same order.
     */
    public static FlightsPollingDataHandler providePollingDataHandler(FlightsPlatformModule instance, LegIdCorrector legIdCorrector, ItineraryUtil itineraryUtil, LocalPriceCache localPriceCache, ConductorLogger conductorLogger, PriceAccuracyLogger priceAccuracyLogger, CurrentTime currentTime, TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult> cachedPricePolls, FlightsPollingCacheFactory flightsPollingCacheFactory, PricesClientRx pricesClientRx, SchedulerProvider schedulerProvider) {
        FlightsPollingDataHandler handler = instance.providePollingDataHandler(legIdCorrector, itineraryUtil, localPriceCache, conductorLogger, priceAccuracyLogger, currentTime, cachedPricePolls, flightsPollingCacheFactory, pricesClientRx, schedulerProvider);
        // checkNotNullFromProvides throws NullPointerException if the module returned null, so a
        // handler returned from this path is never null.
        Preconditions.checkNotNullFromProvides(handler);
        return handler;
    }
}
