/*
 * Wraps the module's no-argument provideAnalyticsLogger as a Factory. Each get() calls the module
 * again, so each call returns the new object the module builds. A null return becomes a
 * NullPointerException carrying the message below.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.config.remote.logging.AnalyticsLogger;

public final class GoApplicationModule_ProvideAnalyticsLoggerFactory implements Factory<AnalyticsLogger> {
  private final GoApplicationModule module;

  public GoApplicationModule_ProvideAnalyticsLoggerFactory(GoApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsLogger get() {
    return provideInstance(module);
  }

  public static AnalyticsLogger provideInstance(GoApplicationModule module) {
    return proxyProvideAnalyticsLogger(module);
  }

  public static GoApplicationModule_ProvideAnalyticsLoggerFactory create(
      GoApplicationModule module) {
    return new GoApplicationModule_ProvideAnalyticsLoggerFactory(module);
  }

  public static AnalyticsLogger proxyProvideAnalyticsLogger(GoApplicationModule module) {
    return Preconditions.checkNotNull(
        module.provideAnalyticsLogger(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
