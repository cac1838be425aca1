/*
 * Supplies a GrapplerConfiguration by calling the module's getGrapplerConfiguration$shell_release
 * method, which takes no inputs, so the factory holds only the module. Each get() asks the module
 * again and this factory caches nothing. A null return from the module is rejected by
 * checkNotNullFromProvides, which throws instead of passing null on.
 */
package net.brasaro.shell.coreanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.GrapplerConfiguration;

public final class ShellCoreAnalyticsAppModule_GetGrapplerConfiguration$shell_releaseFactory implements Factory<GrapplerConfiguration> {
  private final ShellCoreAnalyticsAppModule module;

  public ShellCoreAnalyticsAppModule_GetGrapplerConfiguration$shell_releaseFactory(
      ShellCoreAnalyticsAppModule module) {
    this.module = module;
  }

  @Override
  public GrapplerConfiguration get() {
    return getGrapplerConfiguration$shell_release(module);
  }

  public static ShellCoreAnalyticsAppModule_GetGrapplerConfiguration$shell_releaseFactory create(
      ShellCoreAnalyticsAppModule module) {
    return new ShellCoreAnalyticsAppModule_GetGrapplerConfiguration$shell_releaseFactory(module);
  }

  /**
   * The static form lets a caller get the value from a module instance without building a factory.
   */
  public static GrapplerConfiguration getGrapplerConfiguration$shell_release(
      ShellCoreAnalyticsAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGrapplerConfiguration$shell_release());
  }
}
