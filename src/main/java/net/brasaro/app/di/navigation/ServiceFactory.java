/*
 * Dagger factory for ExploreHomeNavigator, built from an InspirationRouter and a
 * LegacyNavigationHelper. create only stores the two providers. Each get call reads the router
 * first, then the helper, and passes both to newInstance, which always builds a new navigator.
 */
package net.brasaro.app.di.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.go.dayview.di2.InspirationRouter;

public final class ServiceFactory implements Factory<ExploreHomeNavigator> {
  private final Provider<InspirationRouter> firstProvider;

  private final Provider<LegacyNavigationHelper> secondProvider;

  public ServiceFactory(Provider<InspirationRouter> firstProvider,
      Provider<LegacyNavigationHelper> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ServiceFactory create(Provider<InspirationRouter> firstProvider,
      Provider<LegacyNavigationHelper> secondProvider) {
    return new ServiceFactory(firstProvider, secondProvider);
  }

  /**
   * Argument order matches the navigator's constructor: router first, helper second.
   */
  public static ExploreHomeNavigator newInstance(InspirationRouter first,
      LegacyNavigationHelper second) {
    return new ExploreHomeNavigator(first, second);
  }

  @Override
  public ExploreHomeNavigator get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
