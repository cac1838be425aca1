/*
 * Dagger factory for CrashlyticsHandler. create stores the two providers, and each get resolves
 * both and builds a new handler through newInstance, so every call yields a separate handler.
 */
package net.brasaro.go.analytics.core.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.crashes.CrashlyticsProvider;
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger;

public final class CrashlyticsHandler_Factory implements Factory<CrashlyticsHandler> {
  private final Provider<CrashlyticsProvider> crashlyticsProvider;

  private final Provider<CrashlyticsNonFatalLogger> crashlyticsNonFatalLoggerProvider;

  public CrashlyticsHandler_Factory(Provider<CrashlyticsProvider> crashlyticsProvider,
      Provider<CrashlyticsNonFatalLogger> crashlyticsNonFatalLoggerProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.crashlyticsNonFatalLoggerProvider = crashlyticsNonFatalLoggerProvider;
  }

  @Override
  public CrashlyticsHandler get() {
    // Argument order matches the constructor: the crash provider first, then the non-fatal logger.
    return newInstance(crashlyticsProvider.get(), crashlyticsNonFatalLoggerProvider.get());
  }

  public static CrashlyticsHandler_Factory create(
      Provider<CrashlyticsProvider> crashlyticsProvider,
      Provider<CrashlyticsNonFatalLogger> crashlyticsNonFatalLoggerProvider) {
    return new CrashlyticsHandler_Factory(crashlyticsProvider, crashlyticsNonFatalLoggerProvider);
  }

  /**
   * Builds the handler directly from resolved instances, without providers.
   */
  public static CrashlyticsHandler newInstance(CrashlyticsProvider crashlyticsProvider,
      CrashlyticsNonFatalLogger crashlyticsNonFatalLogger) {
    return new CrashlyticsHandler(crashlyticsProvider, crashlyticsNonFatalLogger);
  }
}
