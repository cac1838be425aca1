/*
 * Exposes the RouteHappyResult LiveData of a FlightDetailsLiveDataProvider as a Dagger Factory.
 * get() and the static provideRouteHappyResult both read getRouteHappyResult.
 */
package net.brasaro.go.bookingdetails.di;

import androidx.lifecycle.LiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;

public final class RouteHappyResultLiveDataFactory implements Factory<LiveData<RouteHappyResult>> {
    private final FlightDetailsLiveDataProvider provider;

    public RouteHappyResultLiveDataFactory(FlightDetailsLiveDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public LiveData<RouteHappyResult> get() {
        // Each call reads from the provider again; nothing is kept between calls.
        return provideRouteHappyResult(provider);
    }

    public static RouteHappyResultLiveDataFactory create(FlightDetailsLiveDataProvider provider) {
        return new RouteHappyResultLiveDataFactory(provider);
    }

    public static LiveData<RouteHappyResult> provideRouteHappyResult(FlightDetailsLiveDataProvider instance) {
        LiveData<RouteHappyResult> data = instance.getRouteHappyResult();
        // A null LiveData throws a NullPointerException here instead of being returned.
        Preconditions.checkNotNullFromProvides(data);
        return data;
    }
}
