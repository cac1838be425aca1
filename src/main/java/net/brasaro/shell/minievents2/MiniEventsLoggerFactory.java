/*
 * Creates a RumMiniEventsLogger by calling its constructor with a MiniEventsLogger taken from the
 * injected Provider, with no module involved.
 */
package net.brasaro.shell.minievents2;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class MiniEventsLoggerFactory implements dagger.internal.Factory<RumMiniEventsLogger> {
  private final Provider<MiniEventsLogger> loggerProvider;

  public MiniEventsLoggerFactory(Provider<MiniEventsLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MiniEventsLoggerFactory create(Provider<MiniEventsLogger> loggerProvider) {
    return new MiniEventsLoggerFactory(loggerProvider);
  }

  public static RumMiniEventsLogger newInstance(MiniEventsLogger logger) {
    // Built with new, so the result cannot be null and needs no provides check.
    return new RumMiniEventsLogger(logger);
  }

  @Override
  public RumMiniEventsLogger get() {
    // Each get() constructs a new RumMiniEventsLogger around whatever MiniEventsLogger the
    // provider returns.
    return newInstance(loggerProvider.get());
  }
}
