/*
 * Routes requests for AppStartupHandler through PlatformModule: the factory keeps the module
 * instance and resolves each get by invoking its provider method, guarded so that a null never
 * leaves.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.application.AppStartupHandler;

/**
 * Supplies AppStartupHandler from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideAppStartupHandlerFactory implements Factory<AppStartupHandler> {
  private final PlatformModule module;

  public PlatformModule_ProvideAppStartupHandlerFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public AppStartupHandler get() {
    return provideInstance(module);
  }

  public static AppStartupHandler provideInstance(PlatformModule module) {
    return proxyProvideAppStartupHandler(module);
  }

  /**
   * Static twin of the constructor, giving the same result as new with no added checks or caching.
   */
  public static PlatformModule_ProvideAppStartupHandlerFactory create(PlatformModule module) {
    return new PlatformModule_ProvideAppStartupHandlerFactory(module);
  }

  public static AppStartupHandler proxyProvideAppStartupHandler(PlatformModule instance) {
    // The message string is what the NullPointerException carries when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAppStartupHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
