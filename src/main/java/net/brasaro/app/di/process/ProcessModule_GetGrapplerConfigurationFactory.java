/*
 * Adapts ProcessModule.getGrapplerConfiguration to a Provider with no dependencies. Each get()
 * calls the module method again and null-checks the result, so every call returns a new
 * GrapplerConfiguration.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.GrapplerConfiguration;

public final class ProcessModule_GetGrapplerConfigurationFactory implements Factory<GrapplerConfiguration> {
  private final ProcessModule module;

  public ProcessModule_GetGrapplerConfigurationFactory(ProcessModule module) {
    this.module = module;
  }

  @Override
  public GrapplerConfiguration get() {
    return provideInstance(module);
  }

  public static GrapplerConfiguration provideInstance(ProcessModule module) {
    return proxyGetGrapplerConfiguration(module);
  }

  public static ProcessModule_GetGrapplerConfigurationFactory create(ProcessModule module) {
    return new ProcessModule_GetGrapplerConfigurationFactory(module);
  }

  public static GrapplerConfiguration proxyGetGrapplerConfiguration(ProcessModule instance) {
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getGrapplerConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
