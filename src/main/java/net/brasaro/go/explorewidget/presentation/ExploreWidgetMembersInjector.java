/*
 * Fills the two injected fields of ExploreWidgetFragment by direct assignment, so those fields
 * must not be private. injectMembers takes a NavigationRouter from trackerProvider into
 * navigationHelper, then a FeatureTracker from localizerProvider into timeToLoadLogger. The static
 * helpers let a component set either field on its own.
 */
package net.brasaro.go.explorewidget.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.minievents2.FeatureTracker;

public final class ExploreWidgetMembersInjector implements MembersInjector<ExploreWidgetFragment> {
  private final Provider<NavigationRouter> trackerProvider;

  private final Provider<FeatureTracker> localizerProvider;

  public ExploreWidgetMembersInjector(
      Provider<NavigationRouter> trackerProvider,
      Provider<FeatureTracker> localizerProvider) {
    this.trackerProvider = trackerProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public void injectMembers(ExploreWidgetFragment instance) {
    // Calls get() on each provider at injection time, in this order, and passes the result to the
    // matching static helper.
    injectTracker(instance, trackerProvider.get());
    injectLocalizer(instance, localizerProvider.get());
  }

  public static void injectTracker(ExploreWidgetFragment instance, NavigationRouter tracker) {
    instance.navigationHelper = tracker;
  }

  public static void injectLocalizer(ExploreWidgetFragment instance, FeatureTracker localizer) {
    instance.timeToLoadLogger = localizer;
  }
}
