/*
 * Dagger factory that builds a SavedFlightsRepository.SavedFlightsRepositoryImpl around the
 * RetrofitVoyagerSavedFlightsApi from its single provider. get() resolves the API and passes it to
 * provide(), which calls the implementation's constructor.
 */
package net.brasaro.trips.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.trips.data.network.RetrofitVoyagerSavedFlightsApi;

public final class NetworkServiceFactory implements Factory<SavedFlightsRepository.SavedFlightsRepositoryImpl> {
    private final Provider<RetrofitVoyagerSavedFlightsApi> serviceProvider;

    public NetworkServiceFactory(Provider<RetrofitVoyagerSavedFlightsApi> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static NetworkServiceFactory create(Provider<RetrofitVoyagerSavedFlightsApi> serviceProvider) {
        return new NetworkServiceFactory(serviceProvider);
    }

    public static SavedFlightsRepository.SavedFlightsRepositoryImpl provide(RetrofitVoyagerSavedFlightsApi service) {
        return new SavedFlightsRepository.SavedFlightsRepositoryImpl(service);
    }

    @Override
    public SavedFlightsRepository.SavedFlightsRepositoryImpl get() {
        // The API provider is asked on every call and a new repository object is made each time,
        // so any sharing of the API depends on how its provider is bound.
        return provide(serviceProvider.get());
    }
}
