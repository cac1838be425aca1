/*
 * Supplies a RecentFlightPlacesProvider that wraps a RecentSearchesDataHandler. The handler
 * Provider is stored at construction and resolved only inside get, which forwards it to
 * newInstance. The static newInstance also lets callers build the same object directly from a
 * handler they already hold.
 */
package net.brasaro.tripplanning.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;

public final class RecentSearchesHandlerFactory implements Factory<RecentFlightPlacesProvider> {
    private final Provider<RecentSearchesDataHandler> provider;

    public RecentSearchesHandlerFactory(Provider<RecentSearchesDataHandler> provider) {
        this.provider = provider;
    }

    public static RecentSearchesHandlerFactory create(Provider<RecentSearchesDataHandler> provider) {
        return new RecentSearchesHandlerFactory(provider);
    }

    public static RecentFlightPlacesProvider newInstance(RecentSearchesDataHandler dataHandler) {
        return new RecentFlightPlacesProvider(dataHandler);
    }

    @Override
    public RecentFlightPlacesProvider get() {
        return newInstance(provider.get());
    }
}
