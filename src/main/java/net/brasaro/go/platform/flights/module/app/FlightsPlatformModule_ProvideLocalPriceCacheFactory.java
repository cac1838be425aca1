/*
 * Supplies a LocalPriceCache by passing a CurrentTime to
 * FlightsPlatformModule.provideLocalPriceCache. get() resolves the CurrentTime from its Provider
 * and calls the static method. That method forwards to the module and rejects a null result.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.shell.util.datetime.CurrentTime;

public final class FlightsPlatformModule_ProvideLocalPriceCacheFactory implements Factory<LocalPriceCache> {
    private final FlightsPlatformModule module;
    private final Provider<CurrentTime> currentTimeProvider;

    public FlightsPlatformModule_ProvideLocalPriceCacheFactory(FlightsPlatformModule module, Provider<CurrentTime> currentTimeProvider) {
        this.module = module;
        this.currentTimeProvider = currentTimeProvider;
    }

    public static FlightsPlatformModule_ProvideLocalPriceCacheFactory create(FlightsPlatformModule module, Provider<CurrentTime> currentTimeProvider) {
        return new FlightsPlatformModule_ProvideLocalPriceCacheFactory(module, currentTimeProvider);
    }

    /**
     * Takes an already-resolved CurrentTime. Callers outside the graph can use it to build a cache
     * with a CurrentTime of their choosing.
     */
    public static LocalPriceCache provideLocalPriceCache(FlightsPlatformModule module, CurrentTime currentTime) {
        LocalPriceCache localPriceCache = module.provideLocalPriceCache(currentTime);
        // A null cache from the module raises NullPointerException at this point.
        Preconditions.checkNotNullFromProvides(localPriceCache);
        return localPriceCache;
    }

    @Override
    public LocalPriceCache get() {
        // Every get() resolves CurrentTime and runs the module method again, and no cache instance
        // is kept here.
        return provideLocalPriceCache(module, currentTimeProvider.get());
    }
}
