/*
 * Builds a DefaultTripSelectionFlow from six providers: a date-time formatter, string resources, a
 * navigation router and three navigators. get() reads every provider on each call and passes the
 * values to newInstance, which calls the constructor with the same arguments in the same order.
 * create() only stores the providers. No instance is kept, so each get() yields a new flow, while
 * the navigators it receives are shared only if their providers share them.
 */
package net.brasaro.trips.savedhotels.injection.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.trips.navigation.DetailsBottomMenuNavigator;
import net.brasaro.trips.navigation.ErrorToastNavigator;
import net.brasaro.trips.navigation.TripUpdateNavigator;

public final class TripsViewModelFactory implements Factory<DefaultTripSelectionFlow> {
  private final Provider<DateTimeFormatter> formatterProvider;

  private final Provider<StringResources> resourcesProvider;

  /**
   * shellProvider supplies the NavigationRouter, the third constructor argument.
   */
  private final Provider<NavigationRouter> shellProvider;

  private final Provider<DetailsBottomMenuNavigator> tripDetailNavigationProvider;

  /**
   * tripHelpNavigationProvider supplies the TripUpdateNavigator, passed fifth.
   */
  private final Provider<TripUpdateNavigator> tripHelpNavigationProvider;

  /**
   * tripBookingNavigationProvider supplies the ErrorToastNavigator, passed last.
   */
  private final Provider<ErrorToastNavigator> tripBookingNavigationProvider;

  public TripsViewModelFactory(
      Provider<DateTimeFormatter> formatterProvider,
      Provider<StringResources> resourcesProvider,
      Provider<NavigationRouter> shellProvider,
      Provider<DetailsBottomMenuNavigator> tripDetailNavigationProvider,
      Provider<TripUpdateNavigator> tripHelpNavigationProvider,
      Provider<ErrorToastNavigator> tripBookingNavigationProvider) {
    this.formatterProvider = formatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.shellProvider = shellProvider;
    this.tripDetailNavigationProvider = tripDetailNavigationProvider;
    this.tripHelpNavigationProvider = tripHelpNavigationProvider;
    this.tripBookingNavigationProvider = tripBookingNavigationProvider;
  }

  @Override
  public DefaultTripSelectionFlow get() {
    // Providers are read left to right. If one throws, the later providers are never read and no
    // flow is built.
    return newInstance(formatterProvider.get(), resourcesProvider.get(), shellProvider.get(), tripDetailNavigationProvider.get(), tripHelpNavigationProvider.get(), tripBookingNavigationProvider.get());
  }

  public static TripsViewModelFactory create(
      Provider<DateTimeFormatter> formatterProvider,
      Provider<StringResources> resourcesProvider,
      Provider<NavigationRouter> shellProvider,
      Provider<DetailsBottomMenuNavigator> tripDetailNavigationProvider,
      Provider<TripUpdateNavigator> tripHelpNavigationProvider,
      Provider<ErrorToastNavigator> tripBookingNavigationProvider) {
    return new TripsViewModelFactory(formatterProvider, resourcesProvider, shellProvider, tripDetailNavigationProvider, tripHelpNavigationProvider, tripBookingNavigationProvider);
  }

  /**
   * Maps each parameter to the constructor slot of the same position: formatter, resources,
   * router, then the details, update and error-toast navigators. Nothing is checked for null.
   */
  public static DefaultTripSelectionFlow newInstance(DateTimeFormatter formatter, StringResources resources, NavigationRouter shell, DetailsBottomMenuNavigator tripDetailNavigation, TripUpdateNavigator tripHelpNavigation, ErrorToastNavigator tripBookingNavigation) {
    return new DefaultTripSelectionFlow(
            formatter,
            resources,
            shell,
            tripDetailNavigation,
            tripHelpNavigation,
            tripBookingNavigation);
  }
}
