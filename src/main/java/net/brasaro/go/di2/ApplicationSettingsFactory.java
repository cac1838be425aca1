/*
 * Supplies an AnalyticsLogger through AppModule.provideApplicationSettings, which needs no
 * dependencies, so this factory holds only the module.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.analytics.logging.AnalyticsLogger;

public final class ApplicationSettingsFactory implements Factory<AnalyticsLogger> {
  private final AppModule module;

  public ApplicationSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsLogger get() {
    return proxyProvideApplicationSettings(module);
  }

  public static ApplicationSettingsFactory create(AppModule module) {
    return new ApplicationSettingsFactory(module);
  }

  public static AnalyticsLogger proxyProvideApplicationSettings(AppModule instance) {
    // A null from the module becomes a NullPointerException. Each call yields whatever the module
    // returns, which here is a new logger.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationSettings());
  }
}
