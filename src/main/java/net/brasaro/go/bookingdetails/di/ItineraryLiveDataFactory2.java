/*
 * Exposes the selected-itinerary LiveData of a FlightDetailsLiveDataProvider as a Dagger Factory.
 * get() delegates to the static provideItinerary, which calls getSelectedItinerary.
 */
package net.brasaro.go.bookingdetails.di;

import androidx.lifecycle.LiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public final class ItineraryLiveDataFactory2 implements Factory<LiveData<ItineraryV3>> {
    private final FlightDetailsLiveDataProvider provider;

    public ItineraryLiveDataFactory2(FlightDetailsLiveDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public LiveData<ItineraryV3> get() {
        // No caching: each get() asks the provider again.
        return provideItinerary(provider);
    }

    public static ItineraryLiveDataFactory2 create(FlightDetailsLiveDataProvider provider) {
        return new ItineraryLiveDataFactory2(provider);
    }

    public static LiveData<ItineraryV3> provideItinerary(FlightDetailsLiveDataProvider instance) {
        LiveData<ItineraryV3> data = instance.getSelectedItinerary();
        // A null LiveData throws a NullPointerException, so callers never receive null.
        Preconditions.checkNotNullFromProvides(data);
        return data;
    }
}
