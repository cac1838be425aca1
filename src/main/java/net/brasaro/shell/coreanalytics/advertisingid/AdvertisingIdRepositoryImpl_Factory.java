/*
 * Builds AdvertisingIdRepositoryImpl instances for dependency injection through the Dagger Factory
 * interface. It keeps providers for the advertising id service and the dispatcher provider and
 * asks each for a value on every get call, so each call yields a new repository built from
 * whatever the providers return at that moment. create wraps providers in a new factory, and
 * newInstance builds the repository directly from ready values.
 */
package net.brasaro.shell.coreanalytics.advertisingid;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coroutines.DispatcherProvider;

public final class AdvertisingIdRepositoryImpl_Factory implements Factory<AdvertisingIdRepositoryImpl> {
    private final Provider<AdvertisingIdService> advertisingIdServiceProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    public AdvertisingIdRepositoryImpl_Factory(Provider<AdvertisingIdService> advertisingIdServiceProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.advertisingIdServiceProvider = advertisingIdServiceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AdvertisingIdRepositoryImpl get() {
        // The service is fetched before the dispatcher provider, matching the constructor's
        // parameter order.
        return newInstance(advertisingIdServiceProvider.get(), dispatcherProvider.get());
    }

    public static AdvertisingIdRepositoryImpl_Factory create(Provider<AdvertisingIdService> advertisingIdServiceProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new AdvertisingIdRepositoryImpl_Factory(advertisingIdServiceProvider, dispatcherProvider);
    }

    public static AdvertisingIdRepositoryImpl newInstance(AdvertisingIdService advertisingIdService, DispatcherProvider dispatcherProvider) {
        return new AdvertisingIdRepositoryImpl(advertisingIdService, dispatcherProvider);
    }
}
