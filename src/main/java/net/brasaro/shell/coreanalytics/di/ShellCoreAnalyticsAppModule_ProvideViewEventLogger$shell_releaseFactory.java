/*
 * Builds a ViewEventLogger on top of a MiniEventsLogger by resolving the latter from its provider
 * and passing it to the module's provideViewEventLogger$shell_release method. That input is the
 * same type the ProvideMiniEventsLogger factory builds from a MinieventLogger. Each get() asks the
 * module again, and a null result throws through checkNotNullFromProvides.
 */
package net.brasaro.shell.coreanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.navigation.ViewEventLogger;

public final class ShellCoreAnalyticsAppModule_ProvideViewEventLogger$shell_releaseFactory implements Factory<ViewEventLogger> {
  private final ShellCoreAnalyticsAppModule module;

  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  public ShellCoreAnalyticsAppModule_ProvideViewEventLogger$shell_releaseFactory(
      ShellCoreAnalyticsAppModule module, Provider<MiniEventsLogger> miniEventsLoggerProvider) {
    this.module = module;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
  }

  @Override
  public ViewEventLogger get() {
    return provideViewEventLogger$shell_release(module, miniEventsLoggerProvider.get());
  }

  public static ShellCoreAnalyticsAppModule_ProvideViewEventLogger$shell_releaseFactory create(
      ShellCoreAnalyticsAppModule module, Provider<MiniEventsLogger> miniEventsLoggerProvider) {
    return new ShellCoreAnalyticsAppModule_ProvideViewEventLogger$shell_releaseFactory(module, miniEventsLoggerProvider);
  }

  /**
   * Static form for callers that already hold a MiniEventsLogger and want the module's result
   * without a provider.
   */
  public static ViewEventLogger provideViewEventLogger$shell_release(
      ShellCoreAnalyticsAppModule instance, MiniEventsLogger miniEventsLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewEventLogger$shell_release(miniEventsLogger));
  }
}
