/*
 * Dagger factory for the RouteHappyResult LiveData exposed by a BookingDetailsLiveDataProvider.
 * Both get() and the static provideRouteHappyLiveData call getRouteHappyResult on every use, so
 * whether injection sites share one LiveData depends on what the provider returns.
 */
package net.brasaro.go.bookingdetails.di;

import androidx.lifecycle.LiveData;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;

public final class RouteHappyLiveDataFactory implements Factory<LiveData<RouteHappyResult>> {
  private final BookingDetailsLiveDataProvider liveDataProvider;

  public RouteHappyLiveDataFactory(BookingDetailsLiveDataProvider bookingDetailsLiveDataProvider) {
    this.liveDataProvider = bookingDetailsLiveDataProvider;
  }

  public static RouteHappyLiveDataFactory create(BookingDetailsLiveDataProvider bookingDetailsLiveDataProvider) {
    return new RouteHappyLiveDataFactory(bookingDetailsLiveDataProvider);
  }

  public static LiveData<RouteHappyResult> provideRouteHappyLiveData(BookingDetailsLiveDataProvider bookingDetailsLiveDataProvider) {
    LiveData<RouteHappyResult> data = bookingDetailsLiveDataProvider.getRouteHappyResult();
    // A null from the provider is rejected here with a NullPointerException rather than reaching
    // an injection site.
    Preconditions.checkNotNullFromProvides(data);
    return data;
  }

  @Override
  public LiveData<RouteHappyResult> get() {
    return provideRouteHappyLiveData(this.liveDataProvider);
  }
}
