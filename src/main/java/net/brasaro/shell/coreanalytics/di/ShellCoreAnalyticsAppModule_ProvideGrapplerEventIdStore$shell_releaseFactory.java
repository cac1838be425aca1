/*
 * Supplies a GrapplerEventIdStore by calling the module's
 * provideGrapplerEventIdStore$shell_release method, which takes no inputs, so the factory stores
 * only the module. This factory does not cache: every get() asks the module again, so whether
 * callers share one store depends on the module's method. A null store throws through
 * checkNotNullFromProvides.
 */
package net.brasaro.shell.coreanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;

public final class ShellCoreAnalyticsAppModule_ProvideGrapplerEventIdStore$shell_releaseFactory implements Factory<GrapplerEventIdStore> {
  private final ShellCoreAnalyticsAppModule module;

  public ShellCoreAnalyticsAppModule_ProvideGrapplerEventIdStore$shell_releaseFactory(
      ShellCoreAnalyticsAppModule module) {
    this.module = module;
  }

  @Override
  public GrapplerEventIdStore get() {
    return provideGrapplerEventIdStore$shell_release(module);
  }

  public static ShellCoreAnalyticsAppModule_ProvideGrapplerEventIdStore$shell_releaseFactory create(
      ShellCoreAnalyticsAppModule module) {
    return new ShellCoreAnalyticsAppModule_ProvideGrapplerEventIdStore$shell_releaseFactory(module);
  }

  public static GrapplerEventIdStore provideGrapplerEventIdStore$shell_release(
      ShellCoreAnalyticsAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGrapplerEventIdStore$shell_release());
  }
}
