/*
 * Supplies an AnalyticsActivityNavigator built around a NavigationAnalyticsManager. Each get
 * resolves the manager provider and constructs a new navigator, and newInstance does the same
 * construction with a manager already in hand.
 */
package net.brasaro.shell.navigation.di;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;

public final class NavigationTrackerFactory implements dagger.internal.Factory<AnalyticsActivityNavigator> {
  private final Provider<NavigationAnalyticsManager> provider;

  public NavigationTrackerFactory(Provider<NavigationAnalyticsManager> provider) {
    this.provider = provider;
  }

  public static NavigationTrackerFactory create(Provider<NavigationAnalyticsManager> provider) {
    return new NavigationTrackerFactory(provider);
  }

  public static AnalyticsActivityNavigator newInstance(NavigationAnalyticsManager analytics) {
    return new AnalyticsActivityNavigator(analytics);
  }

  @Override
  public AnalyticsActivityNavigator get() {
    return newInstance(provider.get());
  }
}
