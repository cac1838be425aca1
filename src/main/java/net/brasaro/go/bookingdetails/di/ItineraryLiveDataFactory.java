/*
 * Dagger factory that hands out the selected-itinerary LiveData held by a
 * BookingDetailsLiveDataProvider. get() passes the stored provider to the static
 * provideItineraryLiveData, so the LiveData can also be obtained without a factory instance.
 */
package net.brasaro.go.bookingdetails.di;

import androidx.lifecycle.LiveData;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public final class ItineraryLiveDataFactory implements Factory<LiveData<ItineraryV3>> {
  private final BookingDetailsLiveDataProvider liveDataProvider;

  public ItineraryLiveDataFactory(BookingDetailsLiveDataProvider bookingDetailsLiveDataProvider) {
    this.liveDataProvider = bookingDetailsLiveDataProvider;
  }

  public static ItineraryLiveDataFactory create(BookingDetailsLiveDataProvider bookingDetailsLiveDataProvider) {
    return new ItineraryLiveDataFactory(bookingDetailsLiveDataProvider);
  }

  public static LiveData<ItineraryV3> provideItineraryLiveData(BookingDetailsLiveDataProvider bookingDetailsLiveDataProvider) {
    LiveData<ItineraryV3> data = bookingDetailsLiveDataProvider.getSelectedItinerary();
    // Throws NullPointerException if the provider returns null, because a provided value may not
    // be null.
    Preconditions.checkNotNullFromProvides(data);
    return data;
  }

  @Override
  public LiveData<ItineraryV3> get() {
    return provideItineraryLiveData(this.liveDataProvider);
  }
}
