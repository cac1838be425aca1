/*
 * Builds TripsRepository instances for Dagger's object graph from four injected providers. The
 * constructor only stores the providers. get() resolves each one and passes the results to
 * newInstance, which calls the repository constructor directly, so every get() call yields a new
 * repository. create is a static shorthand for the constructor.
 */
package net.brasaro.tripswidget.domain.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.trips.cache.HomeTripsStorage;
import net.brasaro.shell.coroutines.DispatcherProvider;
import net.brasaro.trips.domain.usecase.MyTravelStorage;
import net.brasaro.tripswidget.data.network.RetrofitTripsApi;

public final class TripsWidgetFactory implements Factory<TripsRepository> {
    /**
     * Holds the DispatcherProvider, the repository's first constructor argument. The next three
     * fields carry the Retrofit API, the home-trips storage and the travel storage, in that order.
     */
    private final Provider<DispatcherProvider> shellConfig;

    private final Provider<RetrofitTripsApi> tripsWidgetApi;

    private final Provider<HomeTripsStorage> analyticsTracker;

    private final Provider<MyTravelStorage> tripsUseCase;

    public TripsWidgetFactory(Provider<DispatcherProvider> provider, Provider<RetrofitTripsApi> provider2, Provider<HomeTripsStorage> provider3, Provider<MyTravelStorage> provider4) {
        this.shellConfig = provider;
        this.tripsWidgetApi = provider2;
        this.analyticsTracker = provider3;
        this.tripsUseCase = provider4;
    }

    public static TripsWidgetFactory create(Provider<DispatcherProvider> provider, Provider<RetrofitTripsApi> provider2, Provider<HomeTripsStorage> provider3, Provider<MyTravelStorage> provider4) {
        return new TripsWidgetFactory(provider, provider2, provider3, provider4);
    }

    public static TripsRepository newInstance(DispatcherProvider dispatcherProvider, RetrofitTripsApi retrofitTripsApi, HomeTripsStorage homeTripsStorage, MyTravelStorage myTravelStorage) {
        return new TripsRepository(dispatcherProvider, retrofitTripsApi, homeTripsStorage, myTravelStorage);
    }

    @Override // javax.inject.Provider
    public TripsRepository get() {
        // Providers are resolved left to right on each call, in the same order as newInstance's
        // parameters.
        return newInstance(this.shellConfig.get(), this.tripsWidgetApi.get(), this.analyticsTracker.get(), this.tripsUseCase.get());
    }
}
