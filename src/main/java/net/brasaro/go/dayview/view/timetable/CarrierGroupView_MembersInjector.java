/*
 * Dagger member injector for CarrierGroupView: injectMembers takes an ItineraryUtil from the
 * provider on every call and assigns it to the view's itineraryUtil field.
 */
package net.brasaro.go.dayview.view.timetable;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.util.ItineraryUtil;

public final class CarrierGroupView_MembersInjector implements MembersInjector<CarrierGroupView> {
  private final Provider<ItineraryUtil> itineraryUtilProvider;

  public CarrierGroupView_MembersInjector(Provider<ItineraryUtil> itineraryUtilProvider) {
    this.itineraryUtilProvider = itineraryUtilProvider;
  }

  @Override
  public void injectMembers(CarrierGroupView instance) {
    injectItineraryUtil(instance, itineraryUtilProvider.get());
  }

  /**
   * Static, so a given ItineraryUtil can also be set directly without going through a provider.
   */
  public static void injectItineraryUtil(CarrierGroupView instance, ItineraryUtil itineraryUtil) {
    instance.itineraryUtil = itineraryUtil;
  }
}
