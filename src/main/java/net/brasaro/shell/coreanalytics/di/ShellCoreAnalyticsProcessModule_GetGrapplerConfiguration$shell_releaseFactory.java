/*
 * Supplies the GrapplerConfiguration binding by calling the process module's getter, which takes
 * no dependencies. Both get() and the static method route through one null check.
 */
package net.brasaro.shell.coreanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.GrapplerConfiguration;

public final class ShellCoreAnalyticsProcessModule_GetGrapplerConfiguration$shell_releaseFactory implements Factory<GrapplerConfiguration> {
  private final ShellCoreAnalyticsProcessModule module;

  public ShellCoreAnalyticsProcessModule_GetGrapplerConfiguration$shell_releaseFactory(
      ShellCoreAnalyticsProcessModule module) {
    this.module = module;
  }

  @Override
  public GrapplerConfiguration get() {
    // There is no caching here, so each get() calls the module method again.
    return getGrapplerConfiguration$shell_release(module);
  }

  public static ShellCoreAnalyticsProcessModule_GetGrapplerConfiguration$shell_releaseFactory create(
      ShellCoreAnalyticsProcessModule module) {
    return new ShellCoreAnalyticsProcessModule_GetGrapplerConfiguration$shell_releaseFactory(module);
  }

  public static GrapplerConfiguration getGrapplerConfiguration$shell_release(
      ShellCoreAnalyticsProcessModule instance) {
    // A null return from the module makes checkNotNull throw with this message.
    return Preconditions.checkNotNull(instance.getGrapplerConfiguration$shell_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
