/*
 * Gives the graph the price-poll TimedCache by calling FlightsPlatformModule.cachedPricePolls.
 * Each get() pulls a CurrentTime and a FlightsPollingCacheFactory from its providers and passes
 * them to the static cachedPricePolls. That method runs the module's result through
 * Preconditions.checkNotNullFromProvides, so a null throws instead of entering the graph. The
 * static create builds a factory from a module and the two providers, and since nothing is kept
 * between calls, each get() yields a new cache.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.datahandler.general.FlightsPollingCacheFactory;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandlerImpl;
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult;
import net.brasaro.shell.util.cache.TimedCache;
import net.brasaro.shell.util.datetime.CurrentTime;

public final class FlightsPlatformModule_CachedPricePollsFactory implements Factory<TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult>> {
    private final FlightsPlatformModule module;

    private final Provider<CurrentTime> currentTimeProvider;

    private final Provider<FlightsPollingCacheFactory> pollingCacheFactoryProvider;

    public FlightsPlatformModule_CachedPricePollsFactory(FlightsPlatformModule module, Provider<CurrentTime> currentTimeProvider, Provider<FlightsPollingCacheFactory> pollingCacheFactoryProvider) {
        this.module = module;
        this.currentTimeProvider = currentTimeProvider;
        this.pollingCacheFactoryProvider = pollingCacheFactoryProvider;
    }

    public static TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult> cachedPricePolls(FlightsPlatformModule module, CurrentTime currentTime, FlightsPollingCacheFactory pollingCacheFactory) {
        return Preconditions.checkNotNullFromProvides(module.cachedPricePolls(currentTime, pollingCacheFactory));
    }

    @Override
    public TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult> get() {
        // Both providers are resolved on every call, in the order of cachedPricePolls's
        // parameters.
        return cachedPricePolls(module, currentTimeProvider.get(), pollingCacheFactoryProvider.get());
    }

    public static FlightsPlatformModule_CachedPricePollsFactory create(FlightsPlatformModule module, Provider<CurrentTime> currentTimeProvider, Provider<FlightsPollingCacheFactory> pollingCacheFactoryProvider) {
        return new FlightsPlatformModule_CachedPricePollsFactory(module, currentTimeProvider, pollingCacheFactoryProvider);
    }

}
