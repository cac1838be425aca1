/*
 * Supplies the GoConfiguration produced by GoRootModule.provideGoConfiguration, which takes no
 * dependencies. get goes through provideInstance to the proxy, which throws a NullPointerException
 * if the module returns null. Nothing is cached here, so each get call asks the module again.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.application.GoConfiguration;

public final class GoRootModule_ProvideGoConfigurationFactory
    implements Factory<GoConfiguration> {
  /**
   * This is the factory's only state, and the same module serves every call.
   */
  private final GoRootModule module;

  public GoRootModule_ProvideGoConfigurationFactory(GoRootModule module) {
    this.module = module;
  }

  @Override
  public GoConfiguration get() {
    return provideInstance(module);
  }

  public static GoConfiguration provideInstance(GoRootModule module) {
    return proxyProvideGoConfiguration(module);
  }

  public static GoRootModule_ProvideGoConfigurationFactory create(GoRootModule module) {
    return new GoRootModule_ProvideGoConfigurationFactory(module);
  }

  /** Proxies {@link GoRootModule#provideGoConfiguration} */
  public static GoConfiguration proxyProvideGoConfiguration(GoRootModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGoConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
