/*
 * Fills the four injected fields of FlightsDayViewParentFragment from providers. create keeps one
 * provider per field. injectMembers asks each provider for a value on every call and assigns it
 * directly to the field, which the same package can reach. The static inject methods set a single
 * field from a given value, with no provider involved.
 */
package net.brasaro.go.dayview.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.util.AppIndexingClientHandler;

public final class FlightsDayViewParentFragment_MembersInjector
    implements MembersInjector<FlightsDayViewParentFragment> {
  /**
   * The parameters come in a different order from the field declarations in the fragment; each has
   * a distinct provider type, so a mix-up fails to compile.
   */
  public static MembersInjector<FlightsDayViewParentFragment> create(
      Provider<SortFilterViewModel> sortFilterMediatorProvider,
      Provider<AppIndexingClientHandler> appIndexingClientHandlerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<ShieldsUp> shieldsUpProvider) {
    return new FlightsDayViewParentFragment_MembersInjector(
        sortFilterMediatorProvider,
        appIndexingClientHandlerProvider,
        passengerConfigurationProvider,
        shieldsUpProvider);
  }

  private final Provider<SortFilterViewModel> sortFilterMediatorProvider;

  private final Provider<AppIndexingClientHandler> appIndexingClientHandlerProvider;

  private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;

  private final Provider<ShieldsUp> shieldsUpProvider;

  private FlightsDayViewParentFragment_MembersInjector(
      Provider<SortFilterViewModel> sortFilterMediatorProvider,
      Provider<AppIndexingClientHandler> appIndexingClientHandlerProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<ShieldsUp> shieldsUpProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider surfaces
    // as a NullPointerException on the first injectMembers call.
    assert sortFilterMediatorProvider != null;
    this.sortFilterMediatorProvider = sortFilterMediatorProvider;
    assert appIndexingClientHandlerProvider != null;
    this.appIndexingClientHandlerProvider = appIndexingClientHandlerProvider;
    assert passengerConfigurationProvider != null;
    this.passengerConfigurationProvider = passengerConfigurationProvider;
    assert shieldsUpProvider != null;
    this.shieldsUpProvider = shieldsUpProvider;
  }

  @Override
  public void injectMembers(FlightsDayViewParentFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is a separate request, so whether the fragment shares an instance with other
    // users depends on the provider's scope.
    instance.sortFilterMediator = sortFilterMediatorProvider.get();
    instance.appIndexingClientHandler = appIndexingClientHandlerProvider.get();
    instance.passengerConfigurationProvider = passengerConfigurationProvider.get();
    instance.shieldsUp = shieldsUpProvider.get();
  }

  public static void injectSortFilterMediator(
      FlightsDayViewParentFragment instance, SortFilterViewModel sortFilterMediator) {
    instance.sortFilterMediator = sortFilterMediator;
  }

  public static void injectAppIndexingClientHandler(
      FlightsDayViewParentFragment instance,
      AppIndexingClientHandler appIndexingClientHandler) {
    instance.appIndexingClientHandler = appIndexingClientHandler;
  }

  public static void injectPassengerConfigurationProvider(
      FlightsDayViewParentFragment instance,
      PassengerConfigurationProvider passengerConfigurationProvider) {
    instance.passengerConfigurationProvider = passengerConfigurationProvider;
  }

  public static void injectShieldsUp(
      FlightsDayViewParentFragment instance, ShieldsUp shieldsUp) {
    instance.shieldsUp = shieldsUp;
  }
}
