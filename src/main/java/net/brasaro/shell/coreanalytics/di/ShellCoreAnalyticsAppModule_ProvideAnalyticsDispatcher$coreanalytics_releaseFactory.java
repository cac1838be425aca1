/*
 * Supplies AnalyticsDispatcher instances for dependency injection by asking
 * ShellCoreAnalyticsAppModule for one on each get call, with no caching in this class.
 */
package net.brasaro.shell.coreanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class ShellCoreAnalyticsAppModule_ProvideAnalyticsDispatcher$coreanalytics_releaseFactory
    implements Factory<AnalyticsDispatcher> {
  private final ShellCoreAnalyticsAppModule module;

  public ShellCoreAnalyticsAppModule_ProvideAnalyticsDispatcher$coreanalytics_releaseFactory(
      ShellCoreAnalyticsAppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsDispatcher get() {
    return provideAnalyticsDispatcher$coreanalytics_release(module);
  }

  public static ShellCoreAnalyticsAppModule_ProvideAnalyticsDispatcher$coreanalytics_releaseFactory create(
      ShellCoreAnalyticsAppModule module) {
    return new ShellCoreAnalyticsAppModule_ProvideAnalyticsDispatcher$coreanalytics_releaseFactory(
        module);
  }

  /**
   * Both get and outside callers route through here, so a null from the module fails at once with
   * a NullPointerException carrying the given message instead of being injected.
   */
  public static AnalyticsDispatcher provideAnalyticsDispatcher$coreanalytics_release(
      ShellCoreAnalyticsAppModule instance) {
    return Preconditions.checkNotNull(instance.provideAnalyticsDispatcher$coreanalytics_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
