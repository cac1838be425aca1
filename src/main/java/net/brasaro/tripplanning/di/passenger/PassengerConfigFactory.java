/*
 * Provides SearchParamsFactory instances for dependency injection. get() reads a
 * PassengerConfigurationProvider from the stored provider and hands it through newInstance to the
 * SearchParamsFactory constructor, so each call builds a new object. DateSearchFactory passes this
 * same type into CombinedSearchPresenter.
 */
package net.brasaro.tripplanning.di.passenger;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;

public final class PassengerConfigFactory implements Factory<SearchParamsFactory> {
    private final Provider<PassengerConfigurationProvider> configProvider;

    public PassengerConfigFactory(Provider<PassengerConfigurationProvider> provider) {
        configProvider = provider;
    }

    public static PassengerConfigFactory create(Provider<PassengerConfigurationProvider> provider) {
        return new PassengerConfigFactory(provider);
    }

    public static SearchParamsFactory newInstance(PassengerConfigurationProvider passengerConfigurationProvider) {
        return new SearchParamsFactory(passengerConfigurationProvider);
    }

    @Override // javax.inject.Provider
    public SearchParamsFactory get() {
        return newInstance(configProvider.get());
    }
}
