/*
 * Dagger factory over three providers whose results get() passes to newInstance(). The constructor
 * and create() only keep the providers, so nothing is fetched until get() runs.
 */
package grappler.flights.search.events;

import app.sydeVex.FlightSearchEventRepository;
import app.sydeVex.ShowConfigEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.config.contract.search.SearchConfigResolver;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

/**
 * Builds a new ShowConfigEventRepository on every get(). Arguments follow the constructor: the
 * search event repository, the config resolver, then the mini events logger.
 */
public final class ShowConfigEventRepositoryFactory implements Factory<ShowConfigEventRepository> {
    private final Provider<FlightSearchEventRepository> searchEventRepositoryProvider;
    private final Provider<SearchConfigResolver> searchConfigResolverProvider;
    private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

    /**
     * provider, provider2 and provider3 differ only by position and go, in that order, to the
     * search event repository, config resolver and logger fields.
     */
    public ShowConfigEventRepositoryFactory(Provider<FlightSearchEventRepository> provider, Provider<SearchConfigResolver> provider2, Provider<MiniEventsLogger> provider3) {
        this.searchEventRepositoryProvider = provider;
        this.searchConfigResolverProvider = provider2;
        this.miniEventsLoggerProvider = provider3;
    }

    public static ShowConfigEventRepositoryFactory create(Provider<FlightSearchEventRepository> provider, Provider<SearchConfigResolver> provider2, Provider<MiniEventsLogger> provider3) {
        return new ShowConfigEventRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * Static, so code that already holds the three objects can build the repository without any
     * provider.
     */
    public static ShowConfigEventRepository newInstance(FlightSearchEventRepository flightSearchEventRepository, SearchConfigResolver searchConfigResolver, MiniEventsLogger miniEventsLogger) {
        return new ShowConfigEventRepository(flightSearchEventRepository, searchConfigResolver, miniEventsLogger);
    }

    @Override
    public ShowConfigEventRepository get() {
        // Each get() asks all three providers again, so an unscoped one hands over a new object
        // every time; Java evaluates these arguments left to right.
        return newInstance(this.searchEventRepositoryProvider.get(), this.searchConfigResolverProvider.get(), this.miniEventsLoggerProvider.get());
    }
}
