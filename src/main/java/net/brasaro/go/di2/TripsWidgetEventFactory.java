/*
 * Produces the trips widget FeatureTracker by resolving a FeatureTrackerFactory on each get() and
 * passing it to AppModule.provideTripsWidgetEvent, which requests a tracker named
 * home_screen_trips_widget_loaded.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.minievents2.FeatureTracker;
import net.brasaro.shell.minievents2.FeatureTrackerFactory;

public final class TripsWidgetEventFactory implements Factory<FeatureTracker> {
  private final AppModule module;

  private final Provider<FeatureTrackerFactory> widgetEventFactoryProvider;

  public TripsWidgetEventFactory(AppModule module,
      Provider<FeatureTrackerFactory> widgetEventFactoryProvider) {
    this.module = module;
    this.widgetEventFactoryProvider = widgetEventFactoryProvider;
  }

  @Override
  public FeatureTracker get() {
    return proxyProvideTripsWidgetEvent(module, widgetEventFactoryProvider.get());
  }

  public static TripsWidgetEventFactory create(AppModule module,
      Provider<FeatureTrackerFactory> widgetEventFactoryProvider) {
    return new TripsWidgetEventFactory(module, widgetEventFactoryProvider);
  }

  public static FeatureTracker proxyProvideTripsWidgetEvent(AppModule instance,
      FeatureTrackerFactory widgetEventFactory) {
    // Works like the recent-searches factory; only the module method, and so the event name,
    // differs.
    return Preconditions.checkNotNullFromProvides(instance.provideTripsWidgetEvent(widgetEventFactory));
  }
}
