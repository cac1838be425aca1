/*
 * Supplies a BuildConfigGateway from ProcessModule. Unlike the constructor-injected factories in
 * this package, the module is set on a new instance by the static create method, after which get()
 * delegates through provideInstance to the proxy that calls the module and rejects null.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.application.launch.processstart.BuildConfigGateway;

public final class ProcessModule_ProvideBuildConfigGatewayFactory implements Factory<BuildConfigGateway> {
  /**
   * Set only by create, so instances must be obtained through create before get() is called.
   */
  private ProcessModule module;

  @Override
  public BuildConfigGateway get() {
    return provideInstance(module);
  }

  public static ProcessModule_ProvideBuildConfigGatewayFactory create(ProcessModule module) {
    ProcessModule_ProvideBuildConfigGatewayFactory factory = new ProcessModule_ProvideBuildConfigGatewayFactory();
    factory.module = module;
    return factory;
  }

  public static BuildConfigGateway provideInstance(ProcessModule module) {
    return proxyProvideBuildConfigGateway(module);
  }

  public static BuildConfigGateway proxyProvideBuildConfigGateway(ProcessModule instance) {
    return Preconditions.checkNotNull(instance.provideBuildConfigGateway(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
