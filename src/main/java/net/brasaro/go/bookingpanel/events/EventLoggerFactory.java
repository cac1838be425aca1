/*
 * Dagger factory that wraps a MiniEventsLogger in a SafetyMeasuresEventLogger. get() resolves the
 * injected Provider on each call and hands the result to newInstance, so every call produces a new
 * logger object.
 */
package net.brasaro.go.bookingpanel.events;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class EventLoggerFactory implements Factory<SafetyMeasuresEventLogger> {
  private final Provider<MiniEventsLogger> loggerProvider;

  public EventLoggerFactory(Provider<MiniEventsLogger> provider) {
    this.loggerProvider = provider;
  }

  public static EventLoggerFactory create(Provider<MiniEventsLogger> provider) {
    return new EventLoggerFactory(provider);
  }

  /**
   * Can be used without a factory when a MiniEventsLogger is already at hand.
   */
  public static SafetyMeasuresEventLogger newInstance(MiniEventsLogger miniEventsLogger) {
    return new SafetyMeasuresEventLogger(miniEventsLogger);
  }

  @Override
  public SafetyMeasuresEventLogger get() {
    return newInstance(this.loggerProvider.get());
  }
}
