/*
 * Dagger factory that returns the module's itinerary holder as a MutableLiveData on each get().
 * Whether repeated calls share one holder is up to provideItineraryHolder.
 */
package net.brasaro.go.bookingdetails.fragment;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public final class ItineraryLiveDataFactory implements Factory<MutableLiveData<ItineraryV3>> {
  private final BookingProvidersFragment.FragmentDependencies module;

  public ItineraryLiveDataFactory(BookingProvidersFragment.FragmentDependencies module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<ItineraryV3> get() {
    return provideItineraryState(module);
  }

  public static ItineraryLiveDataFactory create(
      BookingProvidersFragment.FragmentDependencies module) {
    return new ItineraryLiveDataFactory(module);
  }

  /**
   * A null from the module causes checkNotNullFromProvides to throw.
   */
  public static MutableLiveData<ItineraryV3> provideItineraryState(
      BookingProvidersFragment.FragmentDependencies module) {
    return Preconditions.checkNotNullFromProvides(module.provideItineraryHolder());
  }
}
