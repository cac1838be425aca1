/*
 * Builds the Dagger Factory binding for AppForegroundHandler: create or the constructor stores the
 * module, and each get runs provideInstance and then the proxy, which invokes
 * provideAppForegroundHandler on that module.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.application.AppForegroundHandler;

/**
 * Supplies AppForegroundHandler from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideAppForegroundHandlerFactory implements Factory<AppForegroundHandler> {
  private final PlatformModule module;

  public PlatformModule_ProvideAppForegroundHandlerFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public AppForegroundHandler get() {
    return provideInstance(module);
  }

  public static AppForegroundHandler provideInstance(PlatformModule module) {
    return proxyProvideAppForegroundHandler(module);
  }

  public static PlatformModule_ProvideAppForegroundHandlerFactory create(PlatformModule module) {
    return new PlatformModule_ProvideAppForegroundHandlerFactory(module);
  }

  /**
   * Whether callers share one handler depends on PlatformModule or the component's scoping, since
   * this returns whatever the module gives and rejects only null.
   */
  public static AppForegroundHandler proxyProvideAppForegroundHandler(PlatformModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppForegroundHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
