/*
 * Fills the two injected fields of a TripsDeepLinkFragment. injectMembers resolves a
 * NavigationRouter and a ViewModelFactory, each provider once per call, and stores them through
 * the static inject methods, which can also be called on their own.
 */
package net.brasaro.inappcare.deeplink;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class TripsActivityInjector implements MembersInjector<TripsDeepLinkFragment> {
  private final Provider<ViewModelFactory> analyticsProvider;

  /**
   * Supplies the NavigationRouter that injectConfig stores in shellNavigationHelper.
   */
  private final Provider<NavigationRouter> configProvider;

  public TripsActivityInjector(
      Provider<ViewModelFactory> analyticsProvider, Provider<NavigationRouter> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(TripsDeepLinkFragment instance) {
    // The router is assigned before the view-model factory, and each call asks both providers
    // again.
    injectConfig(instance, configProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectConfig(
      TripsDeepLinkFragment instance, NavigationRouter navigationRouter) {
    instance.shellNavigationHelper = navigationRouter;
  }

  public static void injectAnalytics(
      TripsDeepLinkFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
