/*
 * Builds the shell's MiniEventsLogger from a MinieventLogger by passing it to the module's
 * provideMiniEventsLogger$shell_release method. On each get() the contract logger is resolved from
 * its provider first and then handed to the module. A null result throws through
 * checkNotNullFromProvides. The MiniEventsLogger made here is the input type of the
 * ViewEventLogger factory.
 */
package net.brasaro.shell.coreanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.minievents.contract.MinieventLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class ShellCoreAnalyticsAppModule_ProvideMiniEventsLogger$shell_releaseFactory implements Factory<MiniEventsLogger> {
  private final ShellCoreAnalyticsAppModule module;

  /**
   * The two names are close: this provider yields the contract MinieventLogger, not the shell's
   * MiniEventsLogger.
   */
  private final Provider<MinieventLogger> minieventsNewSdkLoggerProvider;

  public ShellCoreAnalyticsAppModule_ProvideMiniEventsLogger$shell_releaseFactory(
      ShellCoreAnalyticsAppModule module,
      Provider<MinieventLogger> minieventsNewSdkLoggerProvider) {
    this.module = module;
    this.minieventsNewSdkLoggerProvider = minieventsNewSdkLoggerProvider;
  }

  @Override
  public MiniEventsLogger get() {
    return provideMiniEventsLogger$shell_release(module, minieventsNewSdkLoggerProvider.get());
  }

  public static ShellCoreAnalyticsAppModule_ProvideMiniEventsLogger$shell_releaseFactory create(
      ShellCoreAnalyticsAppModule module,
      Provider<MinieventLogger> minieventsNewSdkLoggerProvider) {
    return new ShellCoreAnalyticsAppModule_ProvideMiniEventsLogger$shell_releaseFactory(module, minieventsNewSdkLoggerProvider);
  }

  public static MiniEventsLogger provideMiniEventsLogger$shell_release(
      ShellCoreAnalyticsAppModule instance, MinieventLogger minieventLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiniEventsLogger$shell_release(minieventLogger));
  }
}
