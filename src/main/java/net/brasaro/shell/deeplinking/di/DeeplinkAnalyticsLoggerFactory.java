/*
 * Builds a DeeplinkAnalyticsLogger for Dagger from a Clock, a SchedulerProvider, an Android
 * Context and a DeeplinkMiniEventsLogger. get() pulls each dependency from its Provider at call
 * time and passes them to provideDeeplinkAnalyticsLogger. That method delegates construction to
 * the module and rejects a null result. create() is the static equivalent of the constructor.
 */
package net.brasaro.shell.deeplinking.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkMiniEventsLogger;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.datetime.Clock;

public final class DeeplinkAnalyticsLoggerFactory implements Factory<DeeplinkAnalyticsLogger> {
  private final DeeplinkModule component;

  private final Provider<Clock> clockProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeeplinkMiniEventsLogger> eventTrackerProvider;

  public DeeplinkAnalyticsLoggerFactory(
      DeeplinkModule component,
      Provider<Clock> clockProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider,
      Provider<DeeplinkMiniEventsLogger> eventTrackerProvider) {
    this.component = component;
    this.clockProvider = clockProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Providers are read on every call, so whether two calls share a Clock or Context depends on how
   * those providers are bound, not on this class.
   */
  @Override
  public DeeplinkAnalyticsLogger get() {
    return provideDeeplinkAnalyticsLogger(
        component,
        clockProvider.get(),
        schedulerProvider.get(),
        contextProvider.get(),
        eventTrackerProvider.get());
  }

  public static DeeplinkAnalyticsLoggerFactory create(
      DeeplinkModule component,
      Provider<Clock> clockProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider,
      Provider<DeeplinkMiniEventsLogger> eventTrackerProvider) {
    return new DeeplinkAnalyticsLoggerFactory(
        component, clockProvider, schedulerProvider, contextProvider, eventTrackerProvider);
  }

  /**
   * Static form for callers that already hold the concrete dependencies rather than Providers.
   */
  public static DeeplinkAnalyticsLogger provideDeeplinkAnalyticsLogger(
      DeeplinkModule component,
      Clock clock,
      SchedulerProvider schedulerProvider,
      Context context,
      DeeplinkMiniEventsLogger eventTracker) {
    DeeplinkAnalyticsLogger logger =
        component.provideDeeplinkAnalyticsLogger(
            clock, schedulerProvider, context, eventTracker);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
