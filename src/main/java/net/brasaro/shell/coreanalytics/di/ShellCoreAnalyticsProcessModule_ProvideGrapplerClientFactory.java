/*
 * Supplies the GrapplerClient binding by calling the process module's no-argument provide method.
 * The factory only holds the module, and each get() calls the module again.
 */
package net.brasaro.shell.coreanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerClient;

public final class ShellCoreAnalyticsProcessModule_ProvideGrapplerClientFactory implements Factory<GrapplerClient> {
  private final ShellCoreAnalyticsProcessModule module;

  public ShellCoreAnalyticsProcessModule_ProvideGrapplerClientFactory(
      ShellCoreAnalyticsProcessModule module) {
    this.module = module;
  }

  @Override
  public GrapplerClient get() {
    return provideGrapplerClient(module);
  }

  public static ShellCoreAnalyticsProcessModule_ProvideGrapplerClientFactory create(
      ShellCoreAnalyticsProcessModule module) {
    return new ShellCoreAnalyticsProcessModule_ProvideGrapplerClientFactory(module);
  }

  public static GrapplerClient provideGrapplerClient(ShellCoreAnalyticsProcessModule instance) {
    // A null return from the module makes checkNotNull throw with this message.
    return Preconditions.checkNotNull(instance.provideGrapplerClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
