/*
 * Dagger factory that builds a new SearchFlightsRepository.Network on every get, using a
 * MyTravelService obtained from the provider when get runs.
 */
package net.brasaro.app.domain.mytravel.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.app.data.mytravel.network.MyTravelService;

public final class SearchFlightsRepository_Network_Factory implements Factory<SearchFlightsRepository.Network> {
    private final Provider<MyTravelService> myTravelServiceProvider;

    public SearchFlightsRepository_Network_Factory(final Provider<MyTravelService> myTravelServiceProvider) {
        this.myTravelServiceProvider = myTravelServiceProvider;
    }

    @Override
    public SearchFlightsRepository.Network get() {
        return provideInstance(myTravelServiceProvider);
    }

    /**
     * Static so it can be called without a factory instance; the provider is asked once per call,
     * so any scoping comes from that provider.
     */
    public static SearchFlightsRepository.Network provideInstance(final Provider<MyTravelService> myTravelServiceProvider) {
        return new SearchFlightsRepository.Network(myTravelServiceProvider.get());
    }

    public static SearchFlightsRepository_Network_Factory create(final Provider<MyTravelService> myTravelServiceProvider) {
        return new SearchFlightsRepository_Network_Factory(myTravelServiceProvider);
    }
}
