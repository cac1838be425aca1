/*
 * Dagger factory that supplies FlightSearchEventRepository. The constructor and create() only keep
 * the provider, and get() fetches the event id store from it and passes it to newInstance(), which
 * builds a new repository, so no two calls share one.
 */
package grappler.flights.search.events;

import app.sydeVex.FlightSearchEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;

/**
 * Builds a new FlightSearchEventRepository on every get(), over the event id store fetched at
 * that call.
 */
public final class FlightSearchEventRepositoryFactory implements Factory<FlightSearchEventRepository> {
    private final Provider<GrapplerEventIdStore> eventIdStoreProvider;

    public FlightSearchEventRepositoryFactory(Provider<GrapplerEventIdStore> provider) {
        this.eventIdStoreProvider = provider;
    }

    public static FlightSearchEventRepositoryFactory create(Provider<GrapplerEventIdStore> provider) {
        return new FlightSearchEventRepositoryFactory(provider);
    }

    public static FlightSearchEventRepository newInstance(GrapplerEventIdStore grapplerEventIdStore) {
        return new FlightSearchEventRepository(grapplerEventIdStore);
    }

    @Override
    public FlightSearchEventRepository get() {
        // The store is fetched here rather than at construction, so the provider is asked again on
        // every get().
        return newInstance(this.eventIdStoreProvider.get());
    }
}
