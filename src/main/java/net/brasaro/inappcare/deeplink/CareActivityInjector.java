/*
 * Fills the two injected fields of a TripsReOwnFragment. injectMembers takes a NavigationRouter
 * and a ViewModelFactory from its providers and assigns them through the static inject methods,
 * which can also be called on their own.
 */
package net.brasaro.inappcare.deeplink;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class CareActivityInjector implements MembersInjector<TripsReOwnFragment> {
  /**
   * Supplies the ViewModelFactory that injectAnalytics stores in viewModelFactory.
   */
  private final Provider<ViewModelFactory> analyticsProvider;

  private final Provider<NavigationRouter> configProvider;

  public CareActivityInjector(
      Provider<ViewModelFactory> analyticsProvider, Provider<NavigationRouter> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(TripsReOwnFragment instance) {
    injectConfig(instance, configProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This is a plain field assignment, so shellNavigationHelper must be visible from this package,
   * and calling it again replaces the earlier router.
   */
  public static void injectConfig(TripsReOwnFragment instance, NavigationRouter navigationRouter) {
    instance.shellNavigationHelper = navigationRouter;
  }

  public static void injectAnalytics(
      TripsReOwnFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
