/*
 * Produces the recent-searches widget FeatureTracker by resolving a FeatureTrackerFactory on each
 * get(). The factory goes to AppModule.provideRecentSearchesWidgetEvent, which asks it for a
 * tracker under the event name home_screen_recent_searches_widget_loaded.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.minievents2.FeatureTracker;
import net.brasaro.shell.minievents2.FeatureTrackerFactory;

public final class RecentSearchesWidgetEventFactory implements Factory<FeatureTracker> {
  private final AppModule module;

  private final Provider<FeatureTrackerFactory> widgetEventFactoryProvider;

  public RecentSearchesWidgetEventFactory(AppModule module,
      Provider<FeatureTrackerFactory> widgetEventFactoryProvider) {
    this.module = module;
    this.widgetEventFactoryProvider = widgetEventFactoryProvider;
  }

  @Override
  public FeatureTracker get() {
    return proxyProvideRecentSearchesWidgetEvent(module, widgetEventFactoryProvider.get());
  }

  public static RecentSearchesWidgetEventFactory create(AppModule module,
      Provider<FeatureTrackerFactory> widgetEventFactoryProvider) {
    return new RecentSearchesWidgetEventFactory(module, widgetEventFactoryProvider);
  }

  public static FeatureTracker proxyProvideRecentSearchesWidgetEvent(AppModule instance,
      FeatureTrackerFactory widgetEventFactory) {
    // Whether repeated calls share a tracker is up to FeatureTrackerFactory.createTracker; this
    // method only forwards the call and null-checks the result.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchesWidgetEvent(widgetEventFactory));
  }
}
