/*
 * Builds a TripAdditionViewModel from three providers for Dagger. get() reads the router,
 * analytics logger and navigation parameter, then passes them through newInstance to the
 * constructor. create() only stores the providers. No instance is kept, so every get() returns a
 * new view model.
 */
package net.brasaro.trips.injection.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.trips.analytics.TripsAnalyticsLogger;
import net.brasaro.trips.navigation.TripsTripAdditionBottomMenuNavigationParam;

public final class TripAdditionPresenterFactory implements Factory<TripAdditionViewModel> {
  private final Provider<NavigationRouter> shellProvider;

  /**
   * dataProvider supplies the TripsAnalyticsLogger, passed second to the view model.
   */
  private final Provider<TripsAnalyticsLogger> dataProvider;

  private final Provider<TripsTripAdditionBottomMenuNavigationParam> paramProvider;

  public TripAdditionPresenterFactory(
      Provider<NavigationRouter> shellProvider,
      Provider<TripsAnalyticsLogger> dataProvider,
      Provider<TripsTripAdditionBottomMenuNavigationParam> paramProvider) {
    this.shellProvider = shellProvider;
    this.dataProvider = dataProvider;
    this.paramProvider = paramProvider;
  }

  @Override
  public TripAdditionViewModel get() {
    // Each call reads all three providers again, in constructor order.
    return newInstance(shellProvider.get(), dataProvider.get(), paramProvider.get());
  }

  public static TripAdditionPresenterFactory create(
      Provider<NavigationRouter> shellProvider,
      Provider<TripsAnalyticsLogger> dataProvider,
      Provider<TripsTripAdditionBottomMenuNavigationParam> paramProvider) {
    return new TripAdditionPresenterFactory(shellProvider, dataProvider, paramProvider);
  }

  /**
   * Values go to the constructor unchecked and in the same order.
   */
  public static TripAdditionViewModel newInstance(NavigationRouter shell, TripsAnalyticsLogger data, TripsTripAdditionBottomMenuNavigationParam param) {
    return new TripAdditionViewModel(shell, data, param);
  }
}
